/*
 * Hooks WineAdditionsViewModel into Hilt's view-model map with two Dagger modules that share the
 * WineAdditionsViewModel.class key. KeyModule records that the key exists, and BindsModule binds
 * the injected view model as a ViewModel.
 */
package com.briralia.home.presentation.wine_additions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WineAdditionsViewModel_HiltModules {
  /**
   * Private constructor; the class is only a namespace for its nested modules.
   */
  private WineAdditionsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a marker to the key set keyed by WineAdditionsViewModel.class; the value is a
     * constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WineAdditionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WineAdditionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WineAdditionsViewModel vm);
  }
}
