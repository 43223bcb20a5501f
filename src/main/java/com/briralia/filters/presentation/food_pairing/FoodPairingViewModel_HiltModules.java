/*
 * Adds FoodPairingViewModel to the view model map keyed by its class. BindsModule maps the class
 * to the injected instance as a ViewModel. KeyModule puts the same key with the value true into
 * the key set, so lookups by class can find this view model.
 */
package com.briralia.filters.presentation.food_pairing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers {@link FoodPairingViewModel} in the view model key map and binds it as a {@link ViewModel}.
 */
public final class FoodPairingViewModel_HiltModules {
  private FoodPairingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FoodPairingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FoodPairingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FoodPairingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
