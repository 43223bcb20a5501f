/*
 * Declares the single injection hook for a StockCountRecordsFragment instance.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records;

public interface StockCountRecordsFragment_GeneratedInjector {
  void injectStockCountRecordsFragment(StockCountRecordsFragment stockCountRecordsFragment);
}
