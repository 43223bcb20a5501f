/*
 * Builds FollowingLocationsViewModel instances for Dagger from three providers: preferences,
 * follow repository and location repository. create stores them without resolving anything, get
 * resolves each one per call, and newInstance is the only place the view model constructor is
 * called.
 */
package com.briralia.vinify.ui.userprofile.followinglocations;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.FollowRepository;
import com.briralia.vinify.data.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingLocationsViewModel_Factory implements Factory<FollowingLocationsViewModel> {
  /**
   * The factory keeps providers, not instances, and queries each on every get call, so each new
   * view model receives whatever its binding's scope yields.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public FollowingLocationsViewModel_Factory(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public FollowingLocationsViewModel get() {
    // Providers are queried left to right, preferences first, then follow, then location, and that
    // order must match newInstance and the constructor. If any provider throws, no view model is
    // built.
    return newInstance(preferencesManagerProvider.get(), followRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static FollowingLocationsViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new FollowingLocationsViewModel_Factory(preferencesManagerProvider, followRepositoryProvider, locationRepositoryProvider);
  }

  public static FollowingLocationsViewModel newInstance(PreferencesManager preferencesManager,
      FollowRepository followRepository, LocationRepository locationRepository) {
    return new FollowingLocationsViewModel(preferencesManager, followRepository, locationRepository);
  }
}
