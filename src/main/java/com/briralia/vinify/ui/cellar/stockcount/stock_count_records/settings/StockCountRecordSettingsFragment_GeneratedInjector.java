/*
 * Declares one hook through which a StockCountRecordSettingsFragment instance receives its
 * injected dependencies.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records.settings;

public interface StockCountRecordSettingsFragment_GeneratedInjector {
  void injectStockCountRecordSettingsFragment(StockCountRecordSettingsFragment stockCountRecordSettingsFragment);
}
