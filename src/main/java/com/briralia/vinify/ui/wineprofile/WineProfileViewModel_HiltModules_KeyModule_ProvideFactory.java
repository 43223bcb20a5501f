package com.briralia.vinify.ui.wineprofile;

import dagger.internal.Factory;

/**
 * Exposes KeyModule.provide as a Dagger Factory. get() returns the boxed true from provide, and
 * create() returns one shared instance from a lazily loaded holder class.
 */
public final class WineProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WineProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WineProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's static field is created the first time create() reads it, following Java class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final WineProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WineProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
