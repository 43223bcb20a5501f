/*
 * Declares the two Hilt modules for OverallRankingViewModel. BindsModule enters the view model as
 * a ViewModel under its class key. KeyModule puts a true marker under the same key in the key set,
 * so Hilt's factory knows the view model can be requested.
 */
package com.briralia.vinify.ui.ranking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OverallRankingViewModel_HiltModules {
  /**
   * Only a namespace for the nested modules, so it is never instantiated.
   */
  private OverallRankingViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(OverallRankingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OverallRankingViewModel overallRankingViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(OverallRankingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
