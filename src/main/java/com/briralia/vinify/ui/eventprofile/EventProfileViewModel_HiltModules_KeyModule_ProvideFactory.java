/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean for EventProfileViewModel's key-set
 * entry, and both get and provide return true.
 */
package com.briralia.vinify.ui.eventprofile;

import dagger.internal.Factory;

public final class EventProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class makes create return one lazily built shared instance.
   */
  private static final class InstanceHolder {
    private static final EventProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
