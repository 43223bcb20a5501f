/*
 * Exposes KeyModule's boolean as a Dagger Factory, and every create call shares one stateless
 * instance.
 */
package com.briralia.wine_profile.presentation.buying_locations;

import dagger.internal.Factory;

public final class BuyingLocationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BuyingLocationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BuyingLocationsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This nested class, and so INSTANCE, is initialized once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final BuyingLocationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyingLocationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
