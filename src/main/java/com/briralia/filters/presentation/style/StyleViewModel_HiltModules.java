/*
 * Registers StyleViewModel with Hilt's view-model map through two Dagger modules. BindsModule puts
 * the concrete view model into a ViewModel map under a lazy class key. KeyModule adds a true entry
 * under the same key to the key set.
 */
package com.briralia.filters.presentation.style;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StyleViewModel_HiltModules {
  private StyleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StyleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StyleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StyleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
