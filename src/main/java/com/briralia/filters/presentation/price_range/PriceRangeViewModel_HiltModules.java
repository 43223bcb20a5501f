/*
 * Registers PriceRangeViewModel in Hilt's view-model maps through two nested Dagger modules that
 * both use the view-model class as the key. BindsModule maps that key to the PriceRangeViewModel
 * binding as a ViewModel. KeyModule adds the same key to the HiltViewModelMap.KeySet map.
 */
package com.briralia.filters.presentation.price_range;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PriceRangeViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated, so it serves only as a
   * holder for the two modules.
   */
  private PriceRangeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PriceRangeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PriceRangeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PriceRangeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true marks the class key as present in the key set map.
      return true;
    }
  }
}
