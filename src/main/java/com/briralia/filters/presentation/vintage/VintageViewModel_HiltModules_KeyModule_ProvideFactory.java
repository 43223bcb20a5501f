/*
 * Exposes the true key-set flag from VintageViewModel_HiltModules.KeyModule as a Dagger Factory.
 * Because the factory holds no state, create returns a single instance built lazily in the nested
 * InstanceHolder class.
 */
package com.briralia.filters.presentation.vintage;

import dagger.internal.Factory;

public final class VintageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VintageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VintageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VintageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VintageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
