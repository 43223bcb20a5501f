/*
 * Adapts KeyModule.provide() to Dagger's Factory<Boolean> interface. Having no state, it is
 * shared: create() returns a single lazily created instance.
 */
package com.briralia.home.presentation.wine_additions;

import dagger.internal.Factory;

public final class WineAdditionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result so the Factory<Boolean> contract is met.
    return provide();
  }

  public static WineAdditionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WineAdditionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialization-on-demand holder: the singleton is created once, on first use, with
   * JVM-guaranteed thread safety.
   */
  private static final class InstanceHolder {
    private static final WineAdditionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WineAdditionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
