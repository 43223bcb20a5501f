/*
 * Supplies the true key-set flag from StyleViewModel_HiltModules.KeyModule as a Dagger Factory.
 * Because the factory keeps no state, create returns one shared instance held in a lazily
 * initialised nested holder class.
 */
package com.briralia.filters.presentation.style;

import dagger.internal.Factory;

public final class StyleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StyleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StyleViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StyleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StyleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
