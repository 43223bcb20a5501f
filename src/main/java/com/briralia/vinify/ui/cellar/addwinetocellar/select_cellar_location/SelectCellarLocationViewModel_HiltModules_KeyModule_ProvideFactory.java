/*
 * Wraps KeyModule's constant true as a Boolean factory for the key-set entry, shared through a
 * single lazily created instance.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_cellar_location;

import dagger.internal.Factory;

public final class SelectCellarLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectCellarLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so the JVM creates INSTANCE lazily and
    // thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectCellarLocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SelectCellarLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCellarLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
