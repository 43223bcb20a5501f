/*
 * Registers VintageViewModel with Hilt's view-model map through two Dagger modules. BindsModule
 * binds the concrete view model into a ViewModel map under a lazy class key. KeyModule contributes
 * a true value under the same key to the key set.
 */
package com.briralia.filters.presentation.vintage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VintageViewModel_HiltModules {
  private VintageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VintageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VintageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VintageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
