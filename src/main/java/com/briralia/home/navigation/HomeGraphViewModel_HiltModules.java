/*
 * Registers HomeGraphViewModel with Hilt's view model maps: BindsModule puts the injected instance
 * into the ViewModel map and KeyModule puts a true marker into the key set, both under the same
 * lazy class key.
 */
package com.briralia.home.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeGraphViewModel_HiltModules {
  private HomeGraphViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeGraphViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeGraphViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeGraphViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value true is a marker.
      return true;
    }
  }
}
