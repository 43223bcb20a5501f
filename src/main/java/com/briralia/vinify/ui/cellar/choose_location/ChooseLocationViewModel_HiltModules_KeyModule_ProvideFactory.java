/*
 * Exposes the key module's boolean to Dagger through one shared factory object, created lazily and
 * handed out by create().
 */
package com.briralia.vinify.ui.cellar.choose_location;

import dagger.internal.Factory;

public final class ChooseLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseLocationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create() call, so the single instance is built
   * only once it is needed.
   */
  private static final class InstanceHolder {
    private static final ChooseLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
