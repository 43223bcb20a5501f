/*
 * Registers FiltersViewModel with Hilt's view model machinery. BindsModule puts FiltersViewModel
 * into the ViewModel map, keyed lazily by its class. KeyModule adds the same class key to the key
 * set, with true as the value. Both modules must stay keyed on the same class for the view model
 * to be found.
 */
package com.briralia.filters.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FiltersViewModel_HiltModules {
  private FiltersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FiltersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FiltersViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FiltersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker. The presence of the class key in the key set is what matters.
      return true;
    }
  }
}
