/*
 * Registers StatsDetailsViewModel with Hilt's ViewModel maps through two Dagger modules.
 * BindsModule maps the class key to the instance, typed as ViewModel. KeyModule adds the same
 * class key, with the value true, to the key set that marks which ViewModel classes can be
 * injected.
 */
package com.briralia.vinify.ui.userprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StatsDetailsViewModel_HiltModules {
  private StatsDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StatsDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StatsDetailsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StatsDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
