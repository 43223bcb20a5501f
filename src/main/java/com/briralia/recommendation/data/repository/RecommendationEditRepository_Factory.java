/*
 * Dagger factory that builds a RecommendationEditRepository from a provided RecommendationEditApi;
 * get resolves the provider each time it is called and hands the result to newInstance.
 */
package com.briralia.recommendation.data.repository;

import com.briralia.recommendation.data.remote.api.RecommendationEditApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationEditRepository_Factory implements Factory<RecommendationEditRepository> {
  private final Provider<RecommendationEditApi> recommendationEditApiProvider;

  public RecommendationEditRepository_Factory(
      Provider<RecommendationEditApi> recommendationEditApiProvider) {
    this.recommendationEditApiProvider = recommendationEditApiProvider;
  }

  @Override
  public RecommendationEditRepository get() {
    // Each call constructs a new repository, so any reuse has to come from a scope or wrapper
    // placed around this factory.
    return newInstance(recommendationEditApiProvider.get());
  }

  public static RecommendationEditRepository_Factory create(
      Provider<RecommendationEditApi> recommendationEditApiProvider) {
    return new RecommendationEditRepository_Factory(recommendationEditApiProvider);
  }

  /**
   * Direct construction path for callers that already hold the API rather than a provider.
   */
  public static RecommendationEditRepository newInstance(RecommendationEditApi recommendationEditApi) {
    return new RecommendationEditRepository(recommendationEditApi);
  }
}
