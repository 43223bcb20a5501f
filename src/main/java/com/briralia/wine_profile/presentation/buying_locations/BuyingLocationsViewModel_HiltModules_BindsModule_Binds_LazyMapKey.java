/*
 * Holds BuyingLocationsViewModel's fully qualified name as the string key of Dagger's lazy
 * class-key map. The typed field keeps that class referenced.
 */
package com.briralia.wine_profile.presentation.buying_locations;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class BuyingLocationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.wine_profile.presentation.buying_locations.BuyingLocationsViewModel";

  @KeepFieldType
  static BuyingLocationsViewModel keepFieldType;
}
