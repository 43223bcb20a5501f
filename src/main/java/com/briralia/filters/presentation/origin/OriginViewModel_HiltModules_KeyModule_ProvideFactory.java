/*
 * Supplies the KeyModule key-set entry for OriginViewModel as a Boolean by delegating to
 * KeyModule.provide(), which returns true.
 */
package com.briralia.filters.presentation.origin;

import dagger.internal.Factory;

public final class OriginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OriginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OriginViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single stateless instance is built the first time create() loads this class.
   */
  private static final class InstanceHolder {
    private static final OriginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OriginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
