/*
 * Keeps the RestaurantViewModel class name as a public string key, next to a static field of that
 * same type.
 */
package com.briralia.filters.presentation.restaurant;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class RestaurantViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.filters.presentation.restaurant.RestaurantViewModel";

  @KeepFieldType
  static RestaurantViewModel keepFieldType;
}
