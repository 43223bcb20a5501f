/*
 * Exposes KeyModule.provide as a Dagger factory: get and provide both return that static method's
 * value, and create hands back one shared instance.
 */
package com.briralia.home.navigation;

import dagger.internal.Factory;

public final class HomeGraphViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeGraphViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeGraphViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared instance until create first touches it, and the
   * JVM initializes it at most once.
   */
  private static final class InstanceHolder {
    private static final HomeGraphViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeGraphViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
