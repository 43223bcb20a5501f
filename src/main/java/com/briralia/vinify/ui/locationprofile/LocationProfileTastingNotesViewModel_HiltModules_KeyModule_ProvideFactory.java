/*
 * Hands the key-set value from KeyModule.provide, which is always true, to Dagger as a Boolean. It
 * uses one shared factory instance held in a nested class that is loaded on first use.
 */
package com.briralia.vinify.ui.locationprofile;

import dagger.internal.Factory;

public final class LocationProfileTastingNotesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationProfileTastingNotesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationProfileTastingNotesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder class on the first create call, which gives a single instance
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final LocationProfileTastingNotesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationProfileTastingNotesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
