/*
 * Supplies KeyModule's true value as a Factory by calling KeyModule.provide. create returns one
 * shared instance, which InstanceHolder builds on first use.
 */
package com.briralia.vinify.ui.wineoftheday;

import dagger.internal.Factory;

public final class WineOfTheDayListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WineOfTheDayListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WineOfTheDayListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WineOfTheDayListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WineOfTheDayListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
