/*
 * Adds OriginViewModel to the view model map keyed by its class. BindsModule maps the class to the
 * injected instance typed as ViewModel. KeyModule adds the same class key with the value true to
 * the key set, and both entries are needed to look up the view model by class.
 */
package com.briralia.filters.presentation.origin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers {@link OriginViewModel} in the view model key map and binds it as a {@link ViewModel}.
 */
public final class OriginViewModel_HiltModules {
  private OriginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OriginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OriginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OriginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
