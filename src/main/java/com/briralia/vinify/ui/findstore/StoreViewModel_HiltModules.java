/*
 * Holds two Dagger modules that register StoreViewModel in Hilt's ViewModel multibindings under
 * the StoreViewModel class key. BindsModule adds the instance to the HiltViewModelMap map.
 * KeyModule adds a true entry under the same key to the matching key set.
 */
package com.briralia.vinify.ui.findstore;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreViewModel_HiltModules {
  private StoreViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must name the same class as the one in KeyModule, so that the map entry and the
     * key-set entry match.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is always the constant true.
      return true;
    }
  }
}
