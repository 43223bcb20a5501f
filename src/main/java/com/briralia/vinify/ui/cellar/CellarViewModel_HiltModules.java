/*
 * Registers CellarViewModel with Hilt's view model maps through two Dagger modules. BindsModule
 * adds the view model, bound as ViewModel, to a map keyed lazily by its class. KeyModule puts the
 * same class key with the value true into the map marked as the key set.
 */
package com.briralia.vinify.ui.cellar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CellarViewModel_HiltModules {
  private CellarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CellarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CellarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CellarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
