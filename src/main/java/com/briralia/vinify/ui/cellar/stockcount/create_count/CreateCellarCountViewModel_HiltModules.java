/*
 * Connects CreateCellarCountViewModel to Hilt's view-model lookup. KeyModule puts the class into
 * the key set, and BindsModule maps the same lazy class key to the instance as a ViewModel.
 */
package com.briralia.vinify.ui.cellar.stockcount.create_count;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateCellarCountViewModel_HiltModules {
  private CreateCellarCountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateCellarCountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds instead of providing: Dagger builds the view model through its own binding and only
     * exposes it as ViewModel in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateCellarCountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateCellarCountViewModel vm);
  }
}
