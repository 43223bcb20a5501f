/*
 * Registers ChooseLocationViewModel with Hilt's view model maps through two Dagger modules. One
 * module marks the class key as present, and the other binds the class as a ViewModel under that
 * same key.
 */
package com.briralia.vinify.ui.cellar.choose_location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseLocationViewModel_HiltModules {
  private ChooseLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value carries no information; the entry's presence in the key set is what
      // registers the class.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseLocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseLocationViewModel vm);
  }
}
