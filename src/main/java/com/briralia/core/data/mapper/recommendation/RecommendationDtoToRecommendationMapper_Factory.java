/*
 * Supplies RecommendationDtoToRecommendationMapper instances to Dagger with no dependencies;
 * create always returns the same factory, while get never caches and builds a new mapper on each
 * call.
 */
package com.briralia.core.data.mapper.recommendation;

import dagger.internal.Factory;

public final class RecommendationDtoToRecommendationMapper_Factory implements Factory<RecommendationDtoToRecommendationMapper> {
  @Override
  public RecommendationDtoToRecommendationMapper get() {
    return newInstance();
  }

  public static RecommendationDtoToRecommendationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendationDtoToRecommendationMapper newInstance() {
    return new RecommendationDtoToRecommendationMapper();
  }

  /**
   * Loading this holder class is what creates the shared factory, on the first use of create.
   */
  private static final class InstanceHolder {
    private static final RecommendationDtoToRecommendationMapper_Factory INSTANCE = new RecommendationDtoToRecommendationMapper_Factory();
  }
}
