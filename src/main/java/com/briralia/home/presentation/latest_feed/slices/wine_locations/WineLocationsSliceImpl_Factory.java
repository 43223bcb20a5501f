/*
 * Builds WineLocationsSliceImpl from three injected dependencies: a coroutine scope, a
 * LocationsRepository and a LocationTracker. Each dependency is held as a Provider and resolved
 * only when get() runs. get() reads the three providers in declaration order and hands the values
 * to newInstance, which calls the three-argument constructor. The static create method wraps the
 * providers without resolving them, so building the factory fetches nothing.
 */
package com.briralia.home.presentation.latest_feed.slices.wine_locations;

import com.briralia.core.data.repository.LocationsRepository;
import com.briralia.core.presentation.util.location.LocationTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class WineLocationsSliceImpl_Factory implements Factory<WineLocationsSliceImpl> {
  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  public WineLocationsSliceImpl_Factory(Provider<CoroutineScope> viewModelScopeProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.locationTrackerProvider = locationTrackerProvider;
  }

  @Override
  public WineLocationsSliceImpl get() {
    // Resolves scope, repository and tracker in that order; each call constructs a distinct slice.
    return newInstance(viewModelScopeProvider.get(), locationsRepositoryProvider.get(), locationTrackerProvider.get());
  }

  /**
   * Stores the three providers unchanged and does not call get() on any of them at creation time.
   */
  public static WineLocationsSliceImpl_Factory create(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    return new WineLocationsSliceImpl_Factory(viewModelScopeProvider, locationsRepositoryProvider, locationTrackerProvider);
  }

  /**
   * A direct constructor call with already-resolved arguments. Its parameter order must match both
   * the slice constructor and the order used in get().
   */
  public static WineLocationsSliceImpl newInstance(CoroutineScope viewModelScope,
      LocationsRepository locationsRepository, LocationTracker locationTracker) {
    return new WineLocationsSliceImpl(viewModelScope, locationsRepository, locationTracker);
  }
}
