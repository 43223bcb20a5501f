/*
 * Dagger factory that exposes KeyModule.provide as a Factory of Boolean, shared as one instance.
 */
package com.briralia.vinify.ui.userprofile;

import dagger.internal.Factory;

public final class UserProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserProfileSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom defers creating INSTANCE until create first runs, and the JVM's class
   * initialization does that creation once.
   */
  private static final class InstanceHolder {
    private static final UserProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
