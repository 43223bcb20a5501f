/*
 * Registers UserProfileSettingsViewModel with Hilt through two Dagger modules. BindsModule places
 * the instance in the ViewModel map under its class key. KeyModule adds that key, with the value
 * true, to the key set that tells Hilt the class can be injected.
 */
package com.briralia.vinify.ui.userprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserProfileSettingsViewModel_HiltModules {
  private UserProfileSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserProfileSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserProfileSettingsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserProfileSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
