/*
 * Supplies the same class name string for the view model's key-set entry, matching its binding;
 * the typed field keeps the class referenced.
 */
package com.briralia.best_in_restaurants.presentation;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class BestInRestaurantsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.best_in_restaurants.presentation.BestInRestaurantsViewModel";

  @KeepFieldType
  static BestInRestaurantsViewModel keepFieldType;
}
