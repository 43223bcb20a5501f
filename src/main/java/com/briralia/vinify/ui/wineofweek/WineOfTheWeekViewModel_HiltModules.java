/*
 * Registers WineOfTheWeekViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a ViewModel map keyed by its class. KeyModule adds the same
 * class key, with the value true, to the map marked as the key set.
 */
package com.briralia.vinify.ui.wineofweek;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WineOfTheWeekViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because the outer class only groups the two
   * modules.
   */
  private WineOfTheWeekViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WineOfTheWeekViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WineOfTheWeekViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WineOfTheWeekViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
