/*
 * Holds the same class name string for the view model's key-set entry, matching its binding key;
 * the typed field keeps the class referenced.
 */
package com.briralia.auth.presentation.resetpassword.newpassword;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class NewPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.auth.presentation.resetpassword.newpassword.NewPasswordViewModel";

  @KeepFieldType
  static NewPasswordViewModel keepFieldType;
}
