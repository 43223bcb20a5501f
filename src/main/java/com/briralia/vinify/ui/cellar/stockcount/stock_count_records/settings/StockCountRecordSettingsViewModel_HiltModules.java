/*
 * Registers StockCountRecordSettingsViewModel with Hilt's view model maps through two Dagger
 * modules. One binds the class itself as a ViewModel entry, and the other adds its class key to a
 * key set.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StockCountRecordSettingsViewModel_HiltModules {
  private StockCountRecordSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a map keyed by its class, under the HiltViewModelMap qualifier.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StockCountRecordSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StockCountRecordSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StockCountRecordSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
