/*
 * Supplies the true key-set marker for CityViewModel to Dagger. create hands back one shared
 * instance kept in InstanceHolder and built lazily on first use. get() and provide() forward to
 * KeyModule.provide.
 */
package com.briralia.filters.presentation.city;

import dagger.internal.Factory;

public final class CityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
