/*
 * Pairs the PriceRangeViewModel class name, kept as a string key, with a static field declared as
 * that same class.
 */
package com.briralia.filters.presentation.price_range;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PriceRangeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.filters.presentation.price_range.PriceRangeViewModel";

  @KeepFieldType
  static PriceRangeViewModel keepFieldType;
}
