/*
 * Wraps KeyModule.provide as a Factory of Boolean, so get boxes its true result. The create method
 * returns one shared instance, which the holder class builds on first access.
 */
package com.briralia.tastingnote.presentation.setlocation;

import dagger.internal.Factory;

public final class SetLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SetLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SetLocationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the single instance until create first reads it.
   */
  private static final class InstanceHolder {
    private static final SetLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
