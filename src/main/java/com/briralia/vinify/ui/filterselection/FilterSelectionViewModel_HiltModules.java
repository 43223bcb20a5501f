/*
 * Registers FilterSelectionViewModel with Hilt's ViewModel lookup: BindsModule contributes the
 * instance to a map keyed by its class, and KeyModule contributes the same class key with the
 * value true to the key set, so both entries line up under one key.
 */
package com.briralia.vinify.ui.filterselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FilterSelectionViewModel_HiltModules {
  private FilterSelectionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FilterSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FilterSelectionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilterSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
