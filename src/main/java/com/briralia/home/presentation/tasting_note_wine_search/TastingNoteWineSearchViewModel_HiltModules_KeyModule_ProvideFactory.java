/*
 * Dagger Factory<Boolean> that forwards to
 * TastingNoteWineSearchViewModel_HiltModules.KeyModule.provide(). It has no fields, so create()
 * always returns the same lazily built instance.
 */
package com.briralia.home.presentation.tasting_note_wine_search;

import dagger.internal.Factory;

public final class TastingNoteWineSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean from provide() into the Boolean that Factory requires.
    return provide();
  }

  public static TastingNoteWineSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TastingNoteWineSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the JVM initializes INSTANCE once, on first access from create(), with
   * thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final TastingNoteWineSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TastingNoteWineSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
