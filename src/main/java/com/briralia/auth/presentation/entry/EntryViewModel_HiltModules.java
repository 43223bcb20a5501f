/*
 * Registers EntryViewModel with Hilt's view-model lookup through two Dagger modules, both keyed by
 * the class through LazyClassKey. BindsModule puts the instance into the ViewModel map, and
 * KeyModule adds the class to the key set Hilt consults.
 */
package com.briralia.auth.presentation.entry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EntryViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private EntryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EntryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EntryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EntryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is a fixed marker, so the map key alone records the class.
      return true;
    }
  }
}
