/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance
 * kept in a nested holder class, which the JVM initialises on first access, and get returns true.
 */
package com.briralia.vinify.ui.locationadditions;

import dagger.internal.Factory;

public final class LocationAdditionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationAdditionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationAdditionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LocationAdditionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationAdditionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
