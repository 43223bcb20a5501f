/*
 * Registers PrivateNoteViewModel with Hilt's view-model maps, using its class as the key.
 * BindsModule maps that key to the view model itself, and KeyModule puts the same key into the key
 * set.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.private_note;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrivateNoteViewModel_HiltModules {
  private PrivateNoteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrivateNoteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PrivateNoteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrivateNoteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true; the class key on this entry is what registers the view
      // model.
      return true;
    }
  }
}
