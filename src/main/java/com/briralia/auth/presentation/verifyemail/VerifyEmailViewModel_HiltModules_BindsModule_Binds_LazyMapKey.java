/*
 * Keys the view model's map binding by its class name as a string; the typed field keeps that
 * class referenced.
 */
package com.briralia.auth.presentation.verifyemail;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class VerifyEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.auth.presentation.verifyemail.VerifyEmailViewModel";

  @KeepFieldType
  static VerifyEmailViewModel keepFieldType;
}
