/*
 * Gives the view model's map binding its lazy key as the class name string; the typed field keeps
 * that class referenced.
 */
package com.briralia.auth.presentation.signin.email;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class EnterEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.auth.presentation.signin.email.EnterEmailViewModel";

  @KeepFieldType
  static EnterEmailViewModel keepFieldType;
}
