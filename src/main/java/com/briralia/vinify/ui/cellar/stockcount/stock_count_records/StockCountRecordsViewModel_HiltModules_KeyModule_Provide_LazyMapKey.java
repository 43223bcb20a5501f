/*
 * Holds StockCountRecordsViewModel's fully qualified name as a string key, beside a static field
 * of that class type that is never assigned here.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class StockCountRecordsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.cellar.stockcount.stock_count_records.StockCountRecordsViewModel";

  @KeepFieldType
  static StockCountRecordsViewModel keepFieldType;
}
