/*
 * Supplies the Boolean from VintagesViewModel_HiltModules.KeyModule.provide() as a Dagger Factory.
 * create() returns one shared instance held in InstanceHolder, which is initialized only on first
 * access. get() boxes the true value.
 */
package com.briralia.wine_profile.presentation.vintages;

import dagger.internal.Factory;

public final class VintagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VintagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VintagesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VintagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VintagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
