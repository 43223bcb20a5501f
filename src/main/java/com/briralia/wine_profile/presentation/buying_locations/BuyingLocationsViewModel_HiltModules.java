/*
 * Registers BuyingLocationsViewModel with Hilt through two Dagger modules keyed by its class.
 * KeyModule adds the class to a key set, while BindsModule maps that key to the view model bound
 * as ViewModel.
 */
package com.briralia.wine_profile.presentation.buying_locations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BuyingLocationsViewModel_HiltModules {
  private BuyingLocationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
        BuyingLocationsViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in the key set, so the value is a fixed true.
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(
        BuyingLocationsViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(BuyingLocationsViewModel vm);

    private BindsModule() {
    }
  }
}
