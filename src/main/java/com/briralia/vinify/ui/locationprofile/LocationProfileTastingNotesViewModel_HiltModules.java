/*
 * Registers LocationProfileTastingNotesViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule puts the view model into the Hilt view model map under its class key, and
 * KeyModule adds that same class key to the key set with the value true.
 */
package com.briralia.vinify.ui.locationprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LocationProfileTastingNotesViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two modules and is never
   * created.
   */
  private LocationProfileTastingNotesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LocationProfileTastingNotesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocationProfileTastingNotesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LocationProfileTastingNotesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
