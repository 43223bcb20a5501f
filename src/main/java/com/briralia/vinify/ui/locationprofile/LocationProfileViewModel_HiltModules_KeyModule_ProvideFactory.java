/*
 * Hands the key-set value from KeyModule.provide, which is always true, to Dagger as a Boolean. It
 * uses a single factory instance created lazily in a nested holder class.
 */
package com.briralia.vinify.ui.locationprofile;

import dagger.internal.Factory;

public final class LocationProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationProfileViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialised when create first touches the holder class, so the one instance is built only
     * once.
     */
    private static final LocationProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
