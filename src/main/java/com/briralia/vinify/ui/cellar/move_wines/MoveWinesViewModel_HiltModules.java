/*
 * Registers MoveWinesViewModel with Hilt's view model lookup: KeyModule adds its class key to the
 * key set, and BindsModule maps that same key to the view model instance.
 */
package com.briralia.vinify.ui.cellar.move_wines;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MoveWinesViewModel_HiltModules {
  private MoveWinesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MoveWinesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters here; the value is always true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MoveWinesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoveWinesViewModel viewModel);
  }
}
