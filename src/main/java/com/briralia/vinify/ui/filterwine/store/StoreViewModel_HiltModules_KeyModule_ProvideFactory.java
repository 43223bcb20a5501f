/*
 * Dagger factory for KeyModule.provide; both get and provide return that method's constant result.
 * The factory holds no state, so create hands back one shared instance.
 */
package com.briralia.vinify.ui.filterwine.store;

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
   * The JVM initializes this nested class, and so builds INSTANCE, only on the first call to
   * create.
   */
  private static final class InstanceHolder {
    private static final StoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
