/*
 * Exposes KeyModule's constant true as a Factory of Boolean, backed by one shared instance.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_grape;

import dagger.internal.Factory;

public final class SelectGrapeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectGrapeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create() call returns the same stateless instance, held in a lazily initialized
    // holder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectGrapeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SelectGrapeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectGrapeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
