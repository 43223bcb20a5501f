/*
 * Exposes KeyModule's true flag as a Dagger Factory<Boolean>. create hands back one shared
 * instance kept in a nested holder class, which the JVM initialises on first use, and get
 * delegates through provide.
 */
package com.briralia.vinify.ui.userprofile.follow;

import dagger.internal.Factory;

public final class FollowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FollowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FollowViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FollowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
