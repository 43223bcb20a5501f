/*
 * Registers DeleteTastingNoteViewModel with Hilt under a lazy class key. KeyModule puts the key
 * into the view model key set, and BindsModule maps the same key to the instance typed as
 * ViewModel, so both must name the same class.
 */
package com.briralia.tastingnote.presentation.deletetastingnote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeleteTastingNoteViewModel_HiltModules {
  private DeleteTastingNoteViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeleteTastingNoteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is fixed at true and carries no choice, so the key is what tells entries
      // apart.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeleteTastingNoteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteTastingNoteViewModel vm);
  }
}
