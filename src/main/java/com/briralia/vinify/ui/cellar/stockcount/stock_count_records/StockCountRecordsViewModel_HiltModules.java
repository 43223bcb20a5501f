/*
 * Registers StockCountRecordsViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into the map under the class key as a plain ViewModel. KeyModule puts the same class
 * key into the key set.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StockCountRecordsViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the two modules and cannot be created.
   */
  private StockCountRecordsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StockCountRecordsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StockCountRecordsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StockCountRecordsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key carries meaning here; true is just the value stored for the entry.
      return true;
    }
  }
}
