/*
 * Dagger factory for KeyModule.provide. Every caller of create shares one instance of it.
 */
package com.briralia.vinify.ui.userprofile;

import dagger.internal.Factory;

public final class StatsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into the Boolean that the Factory interface requires.
    return provide();
  }

  public static StatsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StatsDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create first reads it, and the JVM's class
   * initialization runs that creation only once.
   */
  private static final class InstanceHolder {
    private static final StatsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
