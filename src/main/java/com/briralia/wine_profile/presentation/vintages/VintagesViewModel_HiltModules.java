/*
 * Holds two Dagger modules that register VintagesViewModel with Hilt's view model maps, both keyed
 * lazily by the class. KeyModule adds a true entry to the key set, and BindsModule maps the class
 * to the instance as a ViewModel.
 */
package com.briralia.wine_profile.presentation.vintages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VintagesViewModel_HiltModules {
  private VintagesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VintagesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VintagesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VintagesViewModel vm);
  }
}
