/*
 * Registers TastingNoteViewModel with Hilt under a lazy class key in two map bindings. KeyModule
 * adds the key to the view model key set, and BindsModule maps that same key to the instance typed
 * as ViewModel.
 */
package com.briralia.tastingnote.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TastingNoteViewModel_HiltModules {
  private TastingNoteViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TastingNoteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key counts in this set entry, and the value is always true.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TastingNoteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TastingNoteViewModel vm);
  }
}
