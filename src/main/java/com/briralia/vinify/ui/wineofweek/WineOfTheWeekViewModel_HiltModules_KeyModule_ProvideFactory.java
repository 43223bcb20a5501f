/*
 * Adapts KeyModule.provide to Dagger's Factory interface. get() boxes the true that provide
 * returns, and create() hands out one shared instance kept in a nested holder class.
 */
package com.briralia.vinify.ui.wineofweek;

import dagger.internal.Factory;

public final class WineOfTheWeekViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WineOfTheWeekViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WineOfTheWeekViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes the holder's static field only when create() first reads it, so the single
   * instance is made lazily.
   */
  private static final class InstanceHolder {
    private static final WineOfTheWeekViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WineOfTheWeekViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
