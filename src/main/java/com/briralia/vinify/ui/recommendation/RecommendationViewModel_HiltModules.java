/*
 * Registers RecommendationViewModel in Hilt's ViewModel multibinding maps in two halves. KeyModule
 * adds the class key to the key set, and BindsModule maps the same LazyClassKey to the binding
 * that creates the ViewModel.
 */
package com.briralia.vinify.ui.recommendation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecommendationViewModel_HiltModules {
  private RecommendationViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecommendationViewModel.class)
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
    @LazyClassKey(RecommendationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecommendationViewModel vm);
  }
}
