/*
 * Holds the same class name key for the view model's key-set entry; the typed field keeps that
 * class referenced.
 */
package com.briralia.auth.presentation.signin.password;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class EnterPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.auth.presentation.signin.password.EnterPasswordViewModel";

  @KeepFieldType
  static EnterPasswordViewModel keepFieldType;
}
