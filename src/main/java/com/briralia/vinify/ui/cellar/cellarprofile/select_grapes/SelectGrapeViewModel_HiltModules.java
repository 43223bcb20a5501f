/*
 * Adds SelectGrapeViewModel to Hilt's view-model maps keyed by its class. BindsModule binds the
 * key to the view model, and KeyModule enters the same key into the key-set map.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.select_grapes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectGrapeViewModel_HiltModules {
  private SelectGrapeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectGrapeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectGrapeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectGrapeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry exists so that its class key appears in the key set, not for the
      // value.
      return true;
    }
  }
}
