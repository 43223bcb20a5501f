/*
 * Holds SelectCountryViewModel's qualified class name as a string map key, annotated as naming a
 * class.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectcountry;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SelectCountryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.auth.presentation.createaccount.profilesetup.selectcountry.SelectCountryViewModel";

  /**
   * A static field of that type keeps the class referenced.
   */
  @KeepFieldType
  static SelectCountryViewModel keepFieldType;
}
