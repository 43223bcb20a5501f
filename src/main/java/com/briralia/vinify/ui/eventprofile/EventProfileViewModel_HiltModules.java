/*
 * Registers EventProfileViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into the HiltViewModelMap under its class key, while KeyModule adds that same key to the
 * key set.
 */
package com.briralia.vinify.ui.eventprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EventProfileViewModel_HiltModules {
  private EventProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EventProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EventProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class key to the HiltViewModelMap.KeySet map with the value true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EventProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
