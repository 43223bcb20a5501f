/*
 * Registers CityViewModel with Hilt's view model machinery. BindsModule binds CityViewModel into
 * the ViewModel map under a lazy class key. KeyModule adds that same key to the key set with a
 * true marker. Both must use the same class for the view model to be resolved.
 */
package com.briralia.filters.presentation.city;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CityViewModel_HiltModules {
  private CityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CityViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters, so the returned value is a constant marker.
      return true;
    }
  }
}
