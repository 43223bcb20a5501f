/*
 * Exposes KeyModule's true flag for UserProfileSearchViewModel as a Dagger Factory<Boolean>.
 * create returns one shared instance from a nested holder class initialised on first access, and
 * get boxes the flag returned by provide.
 */
package com.briralia.vinify.ui.userprofile.userprofilesearch;

import dagger.internal.Factory;

public final class UserProfileSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserProfileSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserProfileSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UserProfileSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
