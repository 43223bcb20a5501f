/*
 * Defines the Hilt modules for SelectRegionViewModel. BindsModule maps the view model's class key
 * to the instance as a ViewModel. KeyModule adds that key with a true value to the key set, which
 * lets Hilt's factory create the view model on request.
 */
package com.briralia.vinify.ui.ranking.select_region;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectRegionViewModel_HiltModules {
  /**
   * The private constructor prevents instances, because this class only groups the two nested
   * modules.
   */
  private SelectRegionViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SelectRegionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectRegionViewModel selectRegionViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SelectRegionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
