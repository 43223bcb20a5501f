/*
 * Assembles a FetchStoresAndSortByProximityAndFavoritism use case from a StoresRepository and a
 * LocationTracker. The constructor and create only keep the two providers. get resolves the
 * repository first, then the tracker, and passes both to newInstance, which calls the use case
 * constructor. A fresh use case is made on every get, while the repository and tracker are only as
 * shared as their own providers make them.
 */
package com.briralia.core.domain.usecase;

import com.briralia.core.data.repository.StoresRepository;
import com.briralia.core.presentation.util.location.LocationTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchStoresAndSortByProximityAndFavoritism_Factory implements Factory<FetchStoresAndSortByProximityAndFavoritism> {
  private final Provider<StoresRepository> storesRepositoryProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  public FetchStoresAndSortByProximityAndFavoritism_Factory(
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.locationTrackerProvider = locationTrackerProvider;
  }

  @Override
  public FetchStoresAndSortByProximityAndFavoritism get() {
    return newInstance(storesRepositoryProvider.get(), locationTrackerProvider.get());
  }

  public static FetchStoresAndSortByProximityAndFavoritism_Factory create(
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    return new FetchStoresAndSortByProximityAndFavoritism_Factory(storesRepositoryProvider, locationTrackerProvider);
  }

  /**
   * newInstance lets callers build the use case from ready objects without going through
   * providers.
   */
  public static FetchStoresAndSortByProximityAndFavoritism newInstance(
      StoresRepository storesRepository, LocationTracker locationTracker) {
    return new FetchStoresAndSortByProximityAndFavoritism(storesRepository, locationTracker);
  }
}
