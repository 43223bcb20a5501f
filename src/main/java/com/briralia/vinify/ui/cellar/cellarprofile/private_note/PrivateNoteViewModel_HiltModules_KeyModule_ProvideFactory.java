/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean; get and the static provide both delegate
 * to it, and create returns one shared instance.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.private_note;

import dagger.internal.Factory;

public final class PrivateNoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrivateNoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivateNoteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the instance until create first runs, relying on JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final PrivateNoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivateNoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
