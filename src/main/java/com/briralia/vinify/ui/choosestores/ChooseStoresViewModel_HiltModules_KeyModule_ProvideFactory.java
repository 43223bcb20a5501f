/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get boxes the result, which is always
 * true, and create returns one shared instance.
 */
package com.briralia.vinify.ui.choosestores;

import dagger.internal.Factory;

public final class ChooseStoresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseStoresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseStoresViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The lazy holder creates that instance on the first use of create.
   */
  private static final class InstanceHolder {
    private static final ChooseStoresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseStoresViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
