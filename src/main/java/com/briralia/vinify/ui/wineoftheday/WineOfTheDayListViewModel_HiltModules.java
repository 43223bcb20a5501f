/*
 * Registers WineOfTheDayListViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into the map of view models keyed by class, and KeyModule adds that class to the key set with
 * the value true. The private constructors keep all three classes from being created outside this
 * file.
 */
package com.briralia.vinify.ui.wineoftheday;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WineOfTheDayListViewModel_HiltModules {
  private WineOfTheDayListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WineOfTheDayListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WineOfTheDayListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WineOfTheDayListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
