/*
 * Registers UserProfileSearchViewModel with Hilt's view model lookup through two Dagger map
 * multibindings keyed by the class. BindsModule maps that key to the view model binding, typed as
 * ViewModel. KeyModule adds the same key to the key set, and private constructors keep both
 * holders uninstantiated.
 */
package com.briralia.vinify.ui.userprofile.userprofilesearch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserProfileSearchViewModel_HiltModules {
  private UserProfileSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserProfileSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserProfileSearchViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserProfileSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key as present in the set.
      return true;
    }
  }
}
