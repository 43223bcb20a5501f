/*
 * Registers TagUsersViewModel in the view model map in two parts. BindsModule maps the
 * LazyClassKey to the injected instance as a ViewModel. KeyModule adds the same key to the key
 * set.
 */
package com.briralia.tastingnote.presentation.tagusers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TagUsersViewModel_HiltModules {
  private TagUsersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TagUsersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TagUsersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TagUsersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This module contributes the value true for the key. It is the key's presence that the key
      // set records.
      return true;
    }
  }
}
