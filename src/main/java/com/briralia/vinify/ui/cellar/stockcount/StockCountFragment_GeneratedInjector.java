/*
 * Declares the hook that hands a StockCountFragment its injected dependencies.
 */
package com.briralia.vinify.ui.cellar.stockcount;

public interface StockCountFragment_GeneratedInjector {
  void injectStockCountFragment(StockCountFragment stockCountFragment);
}
