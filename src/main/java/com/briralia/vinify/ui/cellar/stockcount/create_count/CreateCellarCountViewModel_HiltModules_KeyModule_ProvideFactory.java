/*
 * Turns KeyModule.provide() into a Dagger Factory of Boolean. It holds no state, so create()
 * always returns the single instance that the holder class creates when it is first used.
 */
package com.briralia.vinify.ui.cellar.stockcount.create_count;

import dagger.internal.Factory;

public final class CreateCellarCountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateCellarCountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateCellarCountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateCellarCountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateCellarCountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
