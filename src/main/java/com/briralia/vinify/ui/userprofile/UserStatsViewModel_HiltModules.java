/*
 * Registers UserStatsViewModel with Hilt through two Dagger modules. BindsModule maps the class
 * key to the instance as a ViewModel. KeyModule adds the same key, valued true, to the key set
 * that marks which ViewModel classes can be injected.
 */
package com.briralia.vinify.ui.userprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserStatsViewModel_HiltModules {
  private UserStatsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserStatsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserStatsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserStatsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
