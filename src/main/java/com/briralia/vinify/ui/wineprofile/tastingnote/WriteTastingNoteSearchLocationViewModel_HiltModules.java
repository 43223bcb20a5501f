/*
 * Registers WriteTastingNoteSearchLocationViewModel with Hilt's view-model lookup in two parts.
 * KeyModule adds the class to the set of keys Hilt knows about, and BindsModule maps the same
 * class key to the ViewModel instance. The outer class and both modules have private constructors,
 * so they only hold these declarations.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WriteTastingNoteSearchLocationViewModel_HiltModules {
  private WriteTastingNoteSearchLocationViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WriteTastingNoteSearchLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WriteTastingNoteSearchLocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WriteTastingNoteSearchLocationViewModel vm);
  }
}
