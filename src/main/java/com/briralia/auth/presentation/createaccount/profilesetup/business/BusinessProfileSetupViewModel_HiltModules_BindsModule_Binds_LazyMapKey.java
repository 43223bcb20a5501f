/*
 * Holds BusinessProfileSetupViewModel's qualified class name as a string map key, annotated as
 * naming a class.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.business;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class BusinessProfileSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.auth.presentation.createaccount.profilesetup.business.BusinessProfileSetupViewModel";

  /**
   * A static field of that type keeps the class referenced.
   */
  @KeepFieldType
  static BusinessProfileSetupViewModel keepFieldType;
}
