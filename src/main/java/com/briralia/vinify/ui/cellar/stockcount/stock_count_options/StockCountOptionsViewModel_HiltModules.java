/*
 * Adds StockCountOptionsViewModel to Hilt's view-model maps. KeyModule records the class in the
 * key set, and BindsModule binds the instance under the same lazy class key, typed as ViewModel.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_options;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StockCountOptionsViewModel_HiltModules {
  private StockCountOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StockCountOptionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the one in KeyModule, so the key-set entry and the bound instance refer
     * to the same class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StockCountOptionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StockCountOptionsViewModel vm);
  }
}
