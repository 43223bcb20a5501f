/*
 * Registers RecommendationSetLocationViewModel with Hilt's view-model lookup through two Dagger
 * modules. KeyModule adds the class to a key set. BindsModule maps the same class key to the view
 * model, exposed as ViewModel. The private constructors stop these holders from being
 * instantiated.
 */
package com.briralia.home.presentation.recommendation_set_location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecommendationSetLocationViewModel_HiltModules {
  private RecommendationSetLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecommendationSetLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks that the key is present; the class key is the information the set
      // records.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same LazyClassKey as KeyModule, which ties the key-set entry to this binding of the
     * concrete view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RecommendationSetLocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecommendationSetLocationViewModel vm);
  }
}
