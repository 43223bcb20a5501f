/*
 * Registers LocationProfileViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule maps the view model into the Hilt view model map under its class key, and KeyModule
 * adds that same class key to the key set with the value true.
 */
package com.briralia.vinify.ui.locationprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LocationProfileViewModel_HiltModules {
  /**
   * The private constructor means this outer class only groups the modules.
   */
  private LocationProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LocationProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocationProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LocationProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
