/*
 * Registers EventsViewModel with Hilt's ViewModel lookup through two Dagger map contributions
 * under the same class key: BindsModule maps the key to the ViewModel instance, and KeyModule adds
 * the key to the key set with the constant value true.
 */
package com.briralia.vinify.ui.events;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EventsViewModel_HiltModules {
  private EventsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EventsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EventsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EventsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
