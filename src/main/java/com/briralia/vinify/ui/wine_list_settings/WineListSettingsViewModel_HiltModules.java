/*
 * Registers WineListSettingsViewModel with Hilt's view model lookup through two Dagger modules,
 * both keyed by the view model class. The outer class only groups them and cannot be instantiated.
 */
package com.briralia.vinify.ui.wine_list_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings("unchecked")
public final class WineListSettingsViewModel_HiltModules {
  private WineListSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Supplies the injected view model as a ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WineListSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WineListSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class key in the key set; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WineListSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
