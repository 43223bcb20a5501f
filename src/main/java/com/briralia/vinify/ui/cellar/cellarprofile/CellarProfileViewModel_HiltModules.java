/*
 * Adds CellarProfileViewModel to Hilt's view-model map under its class. KeyModule records the same
 * class key, paired with true, in the view-model key set.
 */
package com.briralia.vinify.ui.cellar.cellarprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CellarProfileViewModel_HiltModules {
  /**
   * The holder is never instantiated; only the nested modules are used.
   */
  private CellarProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CellarProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CellarProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CellarProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
