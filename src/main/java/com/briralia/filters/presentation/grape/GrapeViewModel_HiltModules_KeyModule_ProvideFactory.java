/*
 * Supplies the KeyModule key-set entry for GrapeViewModel as a Boolean by delegating to
 * KeyModule.provide(), which returns true.
 */
package com.briralia.filters.presentation.grape;

import dagger.internal.Factory;

public final class GrapeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GrapeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GrapeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the stateless instance is created once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final GrapeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GrapeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
