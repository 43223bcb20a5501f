/*
 * Registers FollowingFeedViewModel with Hilt's view-model lookup under its class key. BindsModule
 * adds the injected instance to the ViewModel map, and KeyModule adds the same class key to the
 * key set with the value true.
 */
package com.briralia.home.presentation.following_feed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FollowingFeedViewModel_HiltModules {
  private FollowingFeedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete type as ViewModel, so a lookup by FollowingFeedViewModel.class returns
     * it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FollowingFeedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FollowingFeedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FollowingFeedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, not this value.
      return true;
    }
  }
}
