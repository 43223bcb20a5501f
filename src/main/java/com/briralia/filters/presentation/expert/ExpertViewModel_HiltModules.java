/*
 * Adds ExpertViewModel to the view model map keyed by its class, using two modules installed
 * together. BindsModule maps that class to the injected instance, typed as ViewModel. KeyModule
 * adds the same class key with the value true to the key set, so the map and the key set list the
 * same entry.
 */
package com.briralia.filters.presentation.expert;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers {@link ExpertViewModel} in the view model key map and binds it as a {@link ViewModel}.
 */
public final class ExpertViewModel_HiltModules {
  private ExpertViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExpertViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExpertViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExpertViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
