/*
 * Dagger Factory that supplies the Boolean marker from the CreateCellarWineViewModel KeyModule. It
 * holds no state, so create() always returns one shared instance, kept in a lazily loaded holder
 * class.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar;

import dagger.internal.Factory;

public final class CreateCellarWineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by KeyModule.provide into a Boolean.
    return provide();
  }

  public static CreateCellarWineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call. The holder class is loaded, and INSTANCE built, on
    // the first call only.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateCellarWineViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initialises this class once, on first access, which gives lazy,
   * thread-safe creation without locking.
   */
  private static final class InstanceHolder {
    private static final CreateCellarWineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateCellarWineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
