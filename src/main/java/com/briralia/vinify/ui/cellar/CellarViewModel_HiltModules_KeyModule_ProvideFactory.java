/*
 * Exposes CellarViewModel's KeyModule.provide as a Dagger Factory of Boolean. create returns one
 * shared instance, built only on the first call to create. get boxes the constant true.
 */
package com.briralia.vinify.ui.cellar;

import dagger.internal.Factory;

public final class CellarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CellarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CellarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CellarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CellarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
