/*
 * Exposes KeyModule's true flag for FollowingLocationsViewModel as a Dagger Factory<Boolean>.
 * create returns a single shared instance from a nested holder class initialised on first access,
 * and get boxes the value returned by provide.
 */
package com.briralia.vinify.ui.userprofile.followinglocations;

import dagger.internal.Factory;

public final class FollowingLocationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FollowingLocationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FollowingLocationsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FollowingLocationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowingLocationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
