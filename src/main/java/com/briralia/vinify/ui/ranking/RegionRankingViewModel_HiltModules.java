/*
 * Holds the Hilt modules for RegionRankingViewModel. BindsModule maps its class key to the
 * instance as a ViewModel. KeyModule records the same class key with a true value in the key set
 * that Hilt's view-model factory consults.
 */
package com.briralia.vinify.ui.ranking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegionRankingViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private RegionRankingViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(RegionRankingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegionRankingViewModel regionRankingViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(RegionRankingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
