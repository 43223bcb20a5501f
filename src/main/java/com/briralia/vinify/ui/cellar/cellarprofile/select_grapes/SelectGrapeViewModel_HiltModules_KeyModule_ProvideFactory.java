/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get and the static provide both
 * forward to it, and create hands back one shared instance.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.select_grapes;

import dagger.internal.Factory;

public final class SelectGrapeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectGrapeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectGrapeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder keeps the single instance lazy until create first touches it, using JVM
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final SelectGrapeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectGrapeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
