/*
 * Registers AddWineToCellarViewModel in Hilt's view model map under its class key. BindsModule
 * maps that key to the view model itself, and KeyModule adds the same key to Hilt's key set.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.searchwine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddWineToCellarViewModel_HiltModules {
  private AddWineToCellarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddWineToCellarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddWineToCellarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddWineToCellarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is just a marker.
      return true;
    }
  }
}
