/*
 * Creates RecommendationSetLocationViewModel through Dagger, using a single GooglePlacesRepository
 * provider. get() resolves the provider and passes the repository to newInstance, which calls the
 * view-model constructor. create wraps the provider without resolving it.
 */
package com.briralia.home.presentation.recommendation_set_location;

import com.briralia.core.data.repository.places.GooglePlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationSetLocationViewModel_Factory implements Factory<RecommendationSetLocationViewModel> {
  private final Provider<GooglePlacesRepository> googlePlacesRepositoryProvider;

  public RecommendationSetLocationViewModel_Factory(
      Provider<GooglePlacesRepository> googlePlacesRepositoryProvider) {
    this.googlePlacesRepositoryProvider = googlePlacesRepositoryProvider;
  }

  @Override
  public RecommendationSetLocationViewModel get() {
    // The repository is fetched from its provider on every call, and the `new` in newInstance
    // gives each call its own view model.
    return newInstance(googlePlacesRepositoryProvider.get());
  }

  public static RecommendationSetLocationViewModel_Factory create(
      Provider<GooglePlacesRepository> googlePlacesRepositoryProvider) {
    return new RecommendationSetLocationViewModel_Factory(googlePlacesRepositoryProvider);
  }

  /**
   * This is the only construction path here; the constructor takes the repository as its sole
   * argument.
   */
  public static RecommendationSetLocationViewModel newInstance(
      GooglePlacesRepository googlePlacesRepository) {
    return new RecommendationSetLocationViewModel(googlePlacesRepository);
  }
}
