/*
 * Dagger Factory that supplies the Boolean marker from the EditCustomWineViewModel KeyModule.
 * Because it is stateless, create() hands out one shared instance from a lazily initialised holder
 * class.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine;

import dagger.internal.Factory;

public final class EditCustomWineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns KeyModule's primitive true, autoboxed to Boolean.
    return provide();
  }

  public static EditCustomWineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Same instance on every call; it is built on the first access to InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditCustomWineViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder once, on first use, giving lazy, thread-safe singleton
   * creation without explicit locking.
   */
  private static final class InstanceHolder {
    private static final EditCustomWineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditCustomWineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
