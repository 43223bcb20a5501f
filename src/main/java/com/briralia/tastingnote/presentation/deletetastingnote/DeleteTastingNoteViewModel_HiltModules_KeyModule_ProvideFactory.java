/*
 * Wraps DeleteTastingNoteViewModel_HiltModules.KeyModule.provide in a Dagger Factory of Boolean.
 * It holds no state, so create always returns the same instance from the nested holder, and get
 * only boxes the true result.
 */
package com.briralia.tastingnote.presentation.deletetastingnote;

import dagger.internal.Factory;

public final class DeleteTastingNoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteTastingNoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeleteTastingNoteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DeleteTastingNoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteTastingNoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
