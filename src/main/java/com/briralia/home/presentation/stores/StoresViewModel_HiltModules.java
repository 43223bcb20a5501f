/*
 * Registers StoresViewModel with Hilt's view-model lookup through two Dagger modules, both keyed
 * by StoresViewModel.class. KeyModule adds the class to the key set, and BindsModule exposes the
 * injected instance as a ViewModel map entry.
 */
package com.briralia.home.presentation.stores;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoresViewModel_HiltModules {
  /**
   * Private so the outer class serves only as a container for the two modules.
   */
  private StoresViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StoresViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no data; only the map entry's existence under StoresViewModel.class is
      // used.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body: Dagger supplies the StoresViewModel it can inject and files
     * it under the same class key as the key-set entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StoresViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StoresViewModel vm);
  }
}
