/*
 * Registers GlobalSearchViewModel with Hilt's view model lookup through two map contributions
 * under the same class key. BindsModule maps the key to the view model itself, and KeyModule adds
 * that key to the key set with the value true.
 */
package com.briralia.global_search.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules that register GlobalSearchViewModel in the view model maps, keyed by its class.
 */
public final class GlobalSearchViewModel_HiltModules {
  /**
   * Private so the outer holder is never instantiated; only its nested modules are used.
   */
  private GlobalSearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GlobalSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlobalSearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GlobalSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
