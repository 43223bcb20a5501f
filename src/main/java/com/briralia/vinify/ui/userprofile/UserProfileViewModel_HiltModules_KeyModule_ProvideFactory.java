/*
 * Supplies the Boolean from UserProfileViewModel_HiltModules.KeyModule.provide() through Dagger's
 * Factory interface; create() always returns one shared instance.
 */
package com.briralia.vinify.ui.userprofile;

import dagger.internal.Factory;

public final class UserProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created the first time InstanceHolder is used.
   */
  private static final class InstanceHolder {
    private static final UserProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
