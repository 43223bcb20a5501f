/*
 * Declares the method Hilt's component calls to inject dependencies into a
 * StockCountOptionsBottomSheet.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_options;

public interface StockCountOptionsBottomSheet_GeneratedInjector {
  void injectStockCountOptionsBottomSheet(StockCountOptionsBottomSheet stockCountOptionsBottomSheet);
}
