/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>; get() boxes its result, which is
 * always true.
 */
package com.briralia.taste.presentation;

import dagger.internal.Factory;

public final class TasteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TasteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TasteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE once, when create() first touches this holder class, so every
   * create() call returns the same object.
   */
  private static final class InstanceHolder {
    private static final TasteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TasteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
