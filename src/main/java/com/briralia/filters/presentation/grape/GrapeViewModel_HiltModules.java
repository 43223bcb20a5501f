/*
 * Adds GrapeViewModel to the view model map keyed by its class. BindsModule maps the class to the
 * injected instance typed as ViewModel. KeyModule adds the same key with the value true to the key
 * set, and the two modules are used together.
 */
package com.briralia.filters.presentation.grape;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers {@link GrapeViewModel} in the view model key map and binds it as a {@link ViewModel}.
 */
public final class GrapeViewModel_HiltModules {
  private GrapeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GrapeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GrapeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GrapeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
