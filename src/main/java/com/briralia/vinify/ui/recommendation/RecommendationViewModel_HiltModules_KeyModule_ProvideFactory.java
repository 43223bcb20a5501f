/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, so the key-set entry for
 * RecommendationViewModel can be requested like any other binding.
 */
package com.briralia.vinify.ui.recommendation;

import dagger.internal.Factory;

public final class RecommendationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecommendationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the class initialises lazily on the first create() call. JVM class
   * initialisation then guarantees a single shared instance, which suffices because the factory
   * has no state.
   */
  private static final class InstanceHolder {
    private static final RecommendationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
