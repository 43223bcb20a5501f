/*
 * Stores the fully qualified name of StockCountRecordSettingsViewModel as a string key, together
 * with a static field of that type, which this class never assigns.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records.settings;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class StockCountRecordSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.cellar.stockcount.stock_count_records.settings.StockCountRecordSettingsViewModel";

  @KeepFieldType
  static StockCountRecordSettingsViewModel keepFieldType;
}
