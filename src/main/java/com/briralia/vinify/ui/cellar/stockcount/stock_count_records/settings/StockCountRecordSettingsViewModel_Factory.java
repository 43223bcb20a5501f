/*
 * Builds StockCountRecordSettingsViewModel instances for Dagger. The factory holds two providers.
 * Each get call asks them for a PreferencesManager and a SavedStateHandle and passes both to
 * newInstance, which calls the constructor. The static create wraps a pair of providers once,
 * while newInstance builds directly from values the caller already has.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records.settings;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.data.local.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockCountRecordSettingsViewModel_Factory implements Factory<StockCountRecordSettingsViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StockCountRecordSettingsViewModel_Factory(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StockCountRecordSettingsViewModel get() {
    // Providers are read on every call, so each get returns a new view model, and whether its
    // dependencies are shared depends on how they are scoped.
    return newInstance(preferencesManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static StockCountRecordSettingsViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StockCountRecordSettingsViewModel_Factory(preferencesManagerProvider, savedStateHandleProvider);
  }

  /**
   * Argument order must match the view model constructor: preferences first, saved state second.
   */
  public static StockCountRecordSettingsViewModel newInstance(
      PreferencesManager preferencesManager, SavedStateHandle savedStateHandle) {
    return new StockCountRecordSettingsViewModel(preferencesManager, savedStateHandle);
  }
}
