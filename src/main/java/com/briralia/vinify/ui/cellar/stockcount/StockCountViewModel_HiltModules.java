/*
 * Hilt modules that put StockCountViewModel into the map of injectable view models. BindsModule
 * maps its class key to the instance, and KeyModule adds the same key to the key set. The private
 * constructors stop these holder classes from being instantiated.
 */
package com.briralia.vinify.ui.cellar.stockcount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StockCountViewModel_HiltModules {
  private StockCountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StockCountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StockCountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StockCountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker. Having the entry under this class key is what matters.
      return true;
    }
  }
}
