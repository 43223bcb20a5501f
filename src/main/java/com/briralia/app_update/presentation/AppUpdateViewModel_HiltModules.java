/*
 * Registers AppUpdateViewModel with Hilt's ViewModel lookup through two Dagger modules keyed by
 * the same class. One module binds the instance, and the other marks the key as present.
 */
package com.briralia.app_update.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppUpdateViewModel_HiltModules {
  private AppUpdateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppUpdateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppUpdateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only records the key in Hilt's key set, and the value itself carries no
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AppUpdateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
