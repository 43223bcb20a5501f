/*
 * Returns the KeyModule key-set value for FoodPairingViewModel as a boxed Boolean by calling
 * KeyModule.provide(), which gives true.
 */
package com.briralia.filters.presentation.food_pairing;

import dagger.internal.Factory;

public final class FoodPairingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FoodPairingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FoodPairingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single shared instance is created lazily when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final FoodPairingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodPairingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
