/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. It needs no inputs, so create returns
 * one shared instance kept in a nested holder class, and get boxes the always-true result.
 */
package com.briralia.tastingnote.presentation;

import dagger.internal.Factory;

public final class TastingNoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TastingNoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TastingNoteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Under JVM class-initialization rules, the holder creates this single instance lazily and
     * thread-safely on first access.
     */
    private static final TastingNoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TastingNoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
