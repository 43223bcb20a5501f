/*
 * Builds RecommendationViewModel objects for Dagger. The factory only stores two providers when it
 * is created. Each get() call pulls one dependency from each provider and passes them to
 * newInstance, which calls the constructor, so nothing is resolved until get() runs.
 */
package com.briralia.vinify.ui.recommendation;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.RecommendationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationViewModel_Factory implements Factory<RecommendationViewModel> {
  private final Provider<RecommendationRepository> recommendationRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public RecommendationViewModel_Factory(
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public RecommendationViewModel get() {
    // Providers are queried in the constructor's parameter order. Whether repeated calls receive
    // the same repository or preferences object depends on each provider's scope, not on this
    // factory.
    return newInstance(recommendationRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  public static RecommendationViewModel_Factory create(
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new RecommendationViewModel_Factory(recommendationRepositoryProvider, preferencesManagerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it bypasses the providers
   * entirely.
   */
  public static RecommendationViewModel newInstance(RecommendationRepository recommendationRepository,
      PreferencesManager preferencesManager) {
    return new RecommendationViewModel(recommendationRepository, preferencesManager);
  }
}
