/*
 * Supplies the constant true from KeyModule.provide as a boxed Boolean, using one shared factory
 * instance.
 */
package com.briralia.vinify.ui.winelocations.choosecity;

import dagger.internal.Factory;

public final class ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseCityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating the single instance until create first runs, and class
   * initialization guarantees it is created only once.
   */
  private static final class InstanceHolder {
    private static final ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
