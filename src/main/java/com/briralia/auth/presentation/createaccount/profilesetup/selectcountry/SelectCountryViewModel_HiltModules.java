/*
 * Adds SelectCountryViewModel to Hilt's view model lookup using two Dagger map bindings under its
 * class key. BindsModule puts the instance into the map as a ViewModel, and KeyModule puts true
 * under that key in the key set.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectcountry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectCountryViewModel_HiltModules {
  /**
   * No instances are made; the class just holds the modules.
   */
  private SelectCountryViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectCountryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectCountryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectCountryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
