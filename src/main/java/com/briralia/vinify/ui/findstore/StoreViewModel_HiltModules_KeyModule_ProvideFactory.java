/*
 * Exposes KeyModule's Boolean entry as a Factory that delegates to
 * StoreViewModel_HiltModules.KeyModule.provide(). create always returns the one shared instance
 * held in InstanceHolder.
 */
package com.briralia.vinify.ui.findstore;

import dagger.internal.Factory;

public final class StoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises INSTANCE on the first access to this nested class, and does so
   * thread-safely, so no locking is needed.
   */
  private static final class InstanceHolder {
    private static final StoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
