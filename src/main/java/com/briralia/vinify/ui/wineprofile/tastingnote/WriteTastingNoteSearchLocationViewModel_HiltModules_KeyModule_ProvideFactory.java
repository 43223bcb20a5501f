/*
 * Supplies KeyModule's boolean key marker to Dagger. create() always returns one shared instance
 * held in a nested class, which the JVM initializes on first use. get() boxes the result of the
 * static provide() call.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote;

import dagger.internal.Factory;

public final class WriteTastingNoteSearchLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WriteTastingNoteSearchLocationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WriteTastingNoteSearchLocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WriteTastingNoteSearchLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WriteTastingNoteSearchLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
