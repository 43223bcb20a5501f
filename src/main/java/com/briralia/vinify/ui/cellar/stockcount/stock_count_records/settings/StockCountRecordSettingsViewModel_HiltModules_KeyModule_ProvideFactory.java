/*
 * Supplies the boolean key-set entry for StockCountRecordSettingsViewModel as a Dagger Factory.
 * Both get and the static provide forward to KeyModule.provide, so the value is always true.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records.settings;

import dagger.internal.Factory;

public final class StockCountRecordSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StockCountRecordSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StockCountRecordSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final StockCountRecordSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockCountRecordSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
