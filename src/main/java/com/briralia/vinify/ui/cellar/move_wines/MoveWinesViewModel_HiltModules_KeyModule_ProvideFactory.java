/*
 * Supplies the key-set entry for MoveWinesViewModel as a factory, delegating to KeyModule.provide,
 * so get always yields true.
 */
package com.briralia.vinify.ui.cellar.move_wines;

import dagger.internal.Factory;

public final class MoveWinesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoveWinesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoveWinesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared factory, created when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final MoveWinesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoveWinesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
