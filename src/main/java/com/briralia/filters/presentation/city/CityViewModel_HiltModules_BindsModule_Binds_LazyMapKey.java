/*
 * Pairs the CityViewModel class name, kept as a string key, with a static field declared as that
 * class.
 */
package com.briralia.filters.presentation.city;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.filters.presentation.city.CityViewModel";

  @KeepFieldType
  static CityViewModel keepFieldType;
}
