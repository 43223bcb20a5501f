/*
 * Two Dagger modules register ChooseStoresViewModel with Hilt. BindsModule maps the class key to
 * the view model as a ViewModel, and KeyModule contributes the same key to the key set.
 */
package com.briralia.vinify.ui.choosestores;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseStoresViewModel_HiltModules {
  private ChooseStoresViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseStoresViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseStoresViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class key with the value true to the HiltViewModelMap.KeySet map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChooseStoresViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
