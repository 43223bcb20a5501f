/*
 * Exposes KeyModule's key-set flag as a Factory of Boolean. get() and provide() both forward to
 * RecommendationSetLocationViewModel_HiltModules.KeyModule.provide. create always hands back the
 * same shared instance.
 */
package com.briralia.home.presentation.recommendation_set_location;

import dagger.internal.Factory;

public final class RecommendationSetLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to satisfy the Factory type.
    return provide();
  }

  public static RecommendationSetLocationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendationSetLocationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom delays building INSTANCE until create first reads it. JVM class
   * initialization runs that step only once.
   */
  private static final class InstanceHolder {
    private static final RecommendationSetLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendationSetLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
