/*
 * Registers SetLocationViewModel in the view model map in two parts. BindsModule maps the
 * LazyClassKey to the injected instance as a ViewModel. KeyModule adds the same key to the key set
 * with the value true.
 */
package com.briralia.tastingnote.presentation.setlocation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetLocationViewModel_HiltModules {
  private SetLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SetLocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SetLocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SetLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key's presence in the key set carries the meaning. The value is always true.
      return true;
    }
  }
}
