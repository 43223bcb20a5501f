/*
 * Presents KeyModule.provide as a Dagger Factory of Boolean; get and the static provide both
 * delegate to it, while create returns one shared instance.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.select_origin;

import dagger.internal.Factory;

public final class SelectOriginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectOriginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectOriginViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the instance until create first runs, relying on JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final SelectOriginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectOriginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
