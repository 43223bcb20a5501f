/*
 * Registers FollowViewModel with Hilt's view model lookup through two Dagger map multibindings
 * keyed by the class. BindsModule maps that key to the FollowViewModel binding, typed as
 * ViewModel. KeyModule puts the same key into the key set, and private constructors keep both
 * holders uninstantiated.
 */
package com.briralia.vinify.ui.userprofile.follow;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FollowViewModel_HiltModules {
  private FollowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FollowViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FollowViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FollowViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks the key as present, so the map key carries the meaning.
      return true;
    }
  }
}
