/*
 * Registers StoreViewModel in Hilt's view-model maps, using the class as the key in both nested
 * modules. BindsModule maps that key to the StoreViewModel binding as a ViewModel. KeyModule adds
 * the same key to the HiltViewModelMap.KeySet map.
 */
package com.briralia.filters.presentation.store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreViewModel_HiltModules {
  private StoreViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StoreViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true marks the class key as present in the key set map.
      return true;
    }
  }
}
