/*
 * Dagger Factory<Boolean> that delegates to WineOfTheDayViewModel_HiltModules.KeyModule.provide().
 * It has no state, so create() returns one shared instance built on first use.
 */
package com.briralia.home.presentation.wine_of_the_day;

import dagger.internal.Factory;

public final class WineOfTheDayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean so Factory<Boolean> can return it.
    return provide();
  }

  public static WineOfTheDayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WineOfTheDayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: loading this nested class on the first create() call builds INSTANCE exactly
   * once, and JVM class initialization keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final WineOfTheDayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WineOfTheDayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
