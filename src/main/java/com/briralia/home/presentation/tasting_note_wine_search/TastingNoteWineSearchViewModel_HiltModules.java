/*
 * Places TastingNoteWineSearchViewModel into Hilt's view-model multibindings. Both nested modules
 * use TastingNoteWineSearchViewModel.class as the map key: one contributes the key-set marker, the
 * other the ViewModel binding.
 */
package com.briralia.home.presentation.tasting_note_wine_search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TastingNoteWineSearchViewModel_HiltModules {
  /**
   * Not instantiable; it only groups the modules.
   */
  private TastingNoteWineSearchViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a marker entry to the key set; the returned true itself is never meaningful.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TastingNoteWineSearchViewModel.class)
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
    @LazyClassKey(TastingNoteWineSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TastingNoteWineSearchViewModel vm);
  }
}
