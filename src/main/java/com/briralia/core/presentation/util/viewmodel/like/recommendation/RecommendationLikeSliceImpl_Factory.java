/*
 * Builds RecommendationLikeSliceImpl objects for Dagger from three providers: a
 * RecommendationLikeRepository, a CoroutineScope and a SessionRepository. create wraps the
 * providers in a factory. get resolves each provider when it is called and hands the three values
 * to newInstance, which calls the constructor. The factory holds no built object between calls.
 */
package com.briralia.core.presentation.util.viewmodel.like.recommendation;

import com.briralia.core.data.repository.SessionRepository;
import com.briralia.core.data.repository.like.RecommendationLikeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RecommendationLikeSliceImpl_Factory implements Factory<RecommendationLikeSliceImpl> {
  private final Provider<RecommendationLikeRepository> recommendationLikeRepositoryProvider;

  private final Provider<CoroutineScope> viewModelScopedProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public RecommendationLikeSliceImpl_Factory(
      Provider<RecommendationLikeRepository> recommendationLikeRepositoryProvider,
      Provider<CoroutineScope> viewModelScopedProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.recommendationLikeRepositoryProvider = recommendationLikeRepositoryProvider;
    this.viewModelScopedProvider = viewModelScopedProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public RecommendationLikeSliceImpl get() {
    // The providers are queried on every call, in constructor-argument order, so each get builds a
    // new slice unless a provider itself hands back shared objects.
    return newInstance(recommendationLikeRepositoryProvider.get(), viewModelScopedProvider.get(), sessionRepositoryProvider.get());
  }

  public static RecommendationLikeSliceImpl_Factory create(
      Provider<RecommendationLikeRepository> recommendationLikeRepositoryProvider,
      Provider<CoroutineScope> viewModelScopedProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new RecommendationLikeSliceImpl_Factory(recommendationLikeRepositoryProvider, viewModelScopedProvider, sessionRepositoryProvider);
  }

  /**
   * Builds a slice straight from values the caller already holds, without touching any provider;
   * the arguments must stay in the constructor's order.
   */
  public static RecommendationLikeSliceImpl newInstance(
      RecommendationLikeRepository recommendationLikeRepository, CoroutineScope viewModelScoped,
      SessionRepository sessionRepository) {
    return new RecommendationLikeSliceImpl(recommendationLikeRepository, viewModelScoped, sessionRepository);
  }
}
