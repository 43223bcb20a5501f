/*
 * Builds SelectAddressViewModel objects for the dependency graph. The factory keeps only a
 * GooglePlacesRepository provider, and get() resolves it and forwards the repository through
 * newInstance to the view model constructor.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectaddress;

import com.briralia.core.data.repository.places.GooglePlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAddressViewModel_Factory implements Factory<SelectAddressViewModel> {
  private final Provider<GooglePlacesRepository> googlePlacesRepositoryProvider;

  public SelectAddressViewModel_Factory(
      Provider<GooglePlacesRepository> googlePlacesRepositoryProvider) {
    this.googlePlacesRepositoryProvider = googlePlacesRepositoryProvider;
  }

  @Override
  public SelectAddressViewModel get() {
    // A fresh provider lookup happens on each call, so repository sharing across view models
    // follows the provider's scope.
    return newInstance(googlePlacesRepositoryProvider.get());
  }

  public static SelectAddressViewModel_Factory create(
      Provider<GooglePlacesRepository> googlePlacesRepositoryProvider) {
    return new SelectAddressViewModel_Factory(googlePlacesRepositoryProvider);
  }

  public static SelectAddressViewModel newInstance(
      GooglePlacesRepository googlePlacesRepository) {
    return new SelectAddressViewModel(googlePlacesRepository);
  }
}
