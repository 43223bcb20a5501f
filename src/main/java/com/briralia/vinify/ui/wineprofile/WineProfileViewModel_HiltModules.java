/*
 * Registers WineProfileViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule places the view model into a ViewModel map keyed by its class. KeyModule contributes
 * that same class key, mapped to true, to the key-set map.
 */
package com.briralia.vinify.ui.wineprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WineProfileViewModel_HiltModules {
  /**
   * The private constructor prevents instances, because this class only groups the two nested
   * modules.
   */
  private WineProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WineProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WineProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WineProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
