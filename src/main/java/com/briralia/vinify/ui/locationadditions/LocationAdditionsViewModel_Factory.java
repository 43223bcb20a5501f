/*
 * Builds LocationAdditionsViewModel instances for Dagger. The factory holds a WineCellarRepository
 * provider, and get asks it for a repository on each call and passes that repository to
 * newInstance, so every call constructs a new view model. create only wraps the provider and does
 * not resolve it.
 */
package com.briralia.vinify.ui.locationadditions;

import com.briralia.vinify.data.WineCellarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAdditionsViewModel_Factory implements Factory<LocationAdditionsViewModel> {
  private final Provider<WineCellarRepository> cellarRepositoryProvider;

  public LocationAdditionsViewModel_Factory(Provider<WineCellarRepository> cellarRepositoryProvider) {
    this.cellarRepositoryProvider = cellarRepositoryProvider;
  }

  @Override
  public LocationAdditionsViewModel get() {
    // The repository is fetched here, at request time, so whatever scoping the provider applies
    // decides whether view models share one repository.
    return newInstance(cellarRepositoryProvider.get());
  }

  public static LocationAdditionsViewModel_Factory create(
      Provider<WineCellarRepository> cellarRepositoryProvider) {
    return new LocationAdditionsViewModel_Factory(cellarRepositoryProvider);
  }

  public static LocationAdditionsViewModel newInstance(WineCellarRepository cellarRepository) {
    return new LocationAdditionsViewModel(cellarRepository);
  }
}
