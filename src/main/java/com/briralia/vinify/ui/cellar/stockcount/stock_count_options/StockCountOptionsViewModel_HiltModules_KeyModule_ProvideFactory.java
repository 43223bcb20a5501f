/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean. Because it has no fields, create()
 * always hands out one instance, which the holder class initializes the first time create() runs.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_options;

import dagger.internal.Factory;

public final class StockCountOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StockCountOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StockCountOptionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StockCountOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockCountOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
