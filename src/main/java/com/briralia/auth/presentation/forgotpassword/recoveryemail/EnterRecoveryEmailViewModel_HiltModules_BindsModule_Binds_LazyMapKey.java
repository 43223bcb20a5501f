/*
 * Keys the view model's map binding by its class name string, so the key exists without loading
 * the class; the typed field keeps that class referenced.
 */
package com.briralia.auth.presentation.forgotpassword.recoveryemail;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class EnterRecoveryEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.auth.presentation.forgotpassword.recoveryemail.EnterRecoveryEmailViewModel";

  @KeepFieldType
  static EnterRecoveryEmailViewModel keepFieldType;
}
