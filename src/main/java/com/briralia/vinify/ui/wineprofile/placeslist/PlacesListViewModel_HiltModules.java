/*
 * Registers PlacesListViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule binds the view model into a ViewModel map under its class key. KeyModule adds that
 * class key, with the value true, to the key-set map.
 */
package com.briralia.vinify.ui.wineprofile.placeslist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlacesListViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because the outer class only holds the two
   * modules.
   */
  private PlacesListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlacesListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlacesListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlacesListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
