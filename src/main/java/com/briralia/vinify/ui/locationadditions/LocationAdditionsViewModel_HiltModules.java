/*
 * Registers LocationAdditionsViewModel with Hilt's view model map through two Dagger modules that
 * use the same LazyClassKey. KeyModule adds the class to the key set, and BindsModule maps that
 * key to the injected instance as a ViewModel.
 */
package com.briralia.vinify.ui.locationadditions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LocationAdditionsViewModel_HiltModules {
  private LocationAdditionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks the key as present; the key set carries no other data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LocationAdditionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds as a ViewModel so the map can hand out this instance under the shared class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LocationAdditionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocationAdditionsViewModel vm);
  }
}
