/*
 * Wraps KeyModule.provide() in a Factory<Boolean>. create() always hands back the same shared
 * instance, since the factory holds no fields or state.
 */
package com.briralia.home.presentation.following_feed;

import dagger.internal.Factory;

public final class FollowingFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FollowingFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FollowingFeedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, on first use, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final FollowingFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowingFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
