/*
 * Registers SelectUsersViewModel in Hilt's ViewModel multibinding maps in two halves. KeyModule
 * puts the class key into the key set, and BindsModule maps that same LazyClassKey to the binding
 * that creates the ViewModel.
 */
package com.briralia.vinify.ui.selectusers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectUsersViewModel_HiltModules {
  private SelectUsersViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectUsersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value carries no information; only the presence of the class key in the set
      // matters.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectUsersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectUsersViewModel vm);
  }
}
