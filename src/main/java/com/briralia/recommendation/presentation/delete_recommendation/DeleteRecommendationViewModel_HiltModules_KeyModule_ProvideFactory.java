/*
 * Stateless factory around KeyModule.provide; create returns the one shared instance held in
 * InstanceHolder, which the JVM initializes only on first access.
 */
package com.briralia.recommendation.presentation.delete_recommendation;

import dagger.internal.Factory;

public final class DeleteRecommendationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to satisfy the Factory of Boolean contract.
    return provide();
  }

  public static DeleteRecommendationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeleteRecommendationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DeleteRecommendationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteRecommendationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
