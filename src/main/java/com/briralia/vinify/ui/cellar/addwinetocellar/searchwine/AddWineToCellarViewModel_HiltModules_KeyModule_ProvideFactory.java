/*
 * Supplies KeyModule's true marker as a Factory of Boolean. Every create call returns the same
 * stateless instance, which the holder class builds lazily on first use.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.searchwine;

import dagger.internal.Factory;

public final class AddWineToCellarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddWineToCellarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddWineToCellarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddWineToCellarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddWineToCellarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
