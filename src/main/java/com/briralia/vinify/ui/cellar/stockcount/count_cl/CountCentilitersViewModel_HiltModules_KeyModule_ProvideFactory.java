/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. The factory has no state, so every
 * create() call returns one shared instance, built through the holder class when it is first used.
 */
package com.briralia.vinify.ui.cellar.stockcount.count_cl;

import dagger.internal.Factory;

public final class CountCentilitersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountCentilitersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountCentilitersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CountCentilitersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountCentilitersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
