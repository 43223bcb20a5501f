/*
 * Supplies KeyModule's key-set entry as a Dagger Factory. get and provide both forward to
 * KeyModule.provide, and create hands back one shared instance.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StockCountRecordsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StockCountRecordsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StockCountRecordsViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built once by the JVM, when create first touches InstanceHolder.
  private static final class InstanceHolder {
    private static final StockCountRecordsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockCountRecordsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
