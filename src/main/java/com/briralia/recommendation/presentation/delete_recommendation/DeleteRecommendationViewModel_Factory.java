/*
 * Dagger factory for DeleteRecommendationViewModel that holds one provider per constructor
 * argument: a SavedStateHandle, the edit repository and the core recommendation repository. create
 * only stores the providers; get resolves all three and passes them to newInstance, which calls
 * the constructor directly.
 */
package com.briralia.recommendation.presentation.delete_recommendation;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.data.repository.RecommendationRepository;
import com.briralia.recommendation.data.repository.RecommendationEditRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteRecommendationViewModel_Factory implements Factory<DeleteRecommendationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RecommendationEditRepository> recommendationEditRepositoryProvider;

  private final Provider<RecommendationRepository> recommendationRepositoryProvider;

  /**
   * The providers are kept unresolved here; nothing is fetched until get runs.
   */
  public DeleteRecommendationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RecommendationEditRepository> recommendationEditRepositoryProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.recommendationEditRepositoryProvider = recommendationEditRepositoryProvider;
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
  }

  @Override
  public DeleteRecommendationViewModel get() {
    // Providers are resolved in constructor order on each call, so every get yields a new view
    // model built from whatever instances the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), recommendationEditRepositoryProvider.get(), recommendationRepositoryProvider.get());
  }

  public static DeleteRecommendationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RecommendationEditRepository> recommendationEditRepositoryProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider) {
    return new DeleteRecommendationViewModel_Factory(savedStateHandleProvider, recommendationEditRepositoryProvider, recommendationRepositoryProvider);
  }

  /**
   * Argument order must match the DeleteRecommendationViewModel constructor; reordering or adding
   * parameters there means updating this method, the fields and create together.
   */
  public static DeleteRecommendationViewModel newInstance(SavedStateHandle savedStateHandle,
      RecommendationEditRepository recommendationEditRepository,
      RecommendationRepository recommendationRepository) {
    return new DeleteRecommendationViewModel(savedStateHandle, recommendationEditRepository, recommendationRepository);
  }
}
