/*
 * Registers TastingNoteViewModel with Hilt's view-model map in two parts. KeyModule adds its class
 * key to the key set, and BindsModule maps the same key to the view model itself, typed as
 * ViewModel.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TastingNoteViewModel_HiltModules {
  private TastingNoteViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TastingNoteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed true; only the presence of the key in the set matters.
      return true;
    }
  }

  @dagger.Module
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
