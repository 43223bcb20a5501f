/*
 * Keeps the FoodPairingViewModel class name as a public string key, next to a static field of that
 * same type.
 */
package com.briralia.filters.presentation.food_pairing;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class FoodPairingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.filters.presentation.food_pairing.FoodPairingViewModel";

  @KeepFieldType
  static FoodPairingViewModel keepFieldType;
}
