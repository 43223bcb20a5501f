/*
 * Builds RecommendationLikeRepository objects for Dagger. The factory holds a provider for the
 * like API, and each get() pulls an API from it and passes it to newInstance, which is where the
 * repository constructor is called.
 */
package com.briralia.core.data.repository.like;

import com.briralia.core.data.remote.api.RecommendationLikeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationLikeRepository_Factory implements Factory<RecommendationLikeRepository> {
  /**
   * This provider is only resolved inside get(), not when the factory is built. Each repository
   * created triggers one API lookup.
   */
  private final Provider<RecommendationLikeApi> recommendationLikeApiProvider;

  public RecommendationLikeRepository_Factory(
      Provider<RecommendationLikeApi> recommendationLikeApiProvider) {
    this.recommendationLikeApiProvider = recommendationLikeApiProvider;
  }

  @Override
  public RecommendationLikeRepository get() {
    return newInstance(recommendationLikeApiProvider.get());
  }

  public static RecommendationLikeRepository_Factory create(
      Provider<RecommendationLikeApi> recommendationLikeApiProvider) {
    return new RecommendationLikeRepository_Factory(recommendationLikeApiProvider);
  }

  public static RecommendationLikeRepository newInstance(RecommendationLikeApi recommendationLikeApi) {
    return new RecommendationLikeRepository(recommendationLikeApi);
  }
}
