/*
 * Builds SortLocationsBasedOnDistanceUseCase for Dagger with its one dependency, a
 * LocationTracker. The tracker provider is stored at construction and resolved only inside get,
 * then handed to newInstance.
 */
package com.briralia.core.domain.usecase;

import com.briralia.core.presentation.util.location.LocationTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortLocationsBasedOnDistanceUseCase_Factory implements Factory<SortLocationsBasedOnDistanceUseCase> {
  private final Provider<LocationTracker> locationTrackerProvider;

  public SortLocationsBasedOnDistanceUseCase_Factory(
      Provider<LocationTracker> locationTrackerProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
  }

  @Override
  public SortLocationsBasedOnDistanceUseCase get() {
    // Each call yields a new use case, and whether the tracker is shared depends on the provider
    // given to create.
    return newInstance(locationTrackerProvider.get());
  }

  public static SortLocationsBasedOnDistanceUseCase_Factory create(
      Provider<LocationTracker> locationTrackerProvider) {
    return new SortLocationsBasedOnDistanceUseCase_Factory(locationTrackerProvider);
  }

  public static SortLocationsBasedOnDistanceUseCase newInstance(
      LocationTracker locationTracker) {
    return new SortLocationsBasedOnDistanceUseCase(locationTracker);
  }
}
