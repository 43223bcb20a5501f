/*
 * Hilt modules registering DeleteRecommendationViewModel: BindsModule puts the instance into the
 * ViewModel map and KeyModule adds its class to the key set, both keyed lazily by class.
 */
package com.briralia.recommendation.presentation.delete_recommendation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeleteRecommendationViewModel_HiltModules {
  private DeleteRecommendationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under its class key, so the Hilt view model map
     * can supply it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeleteRecommendationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteRecommendationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeleteRecommendationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
