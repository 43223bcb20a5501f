/*
 * Creates LocationProfileViewModel for Dagger from providers of the location repository, the wine
 * cellar repository and the preferences manager. The constructor only stores the providers. Each
 * get call takes one value from each provider and passes them to newInstance, which calls the view
 * model constructor in that order. create builds a factory from providers, and newInstance builds
 * a view model from values already in hand.
 */
package com.briralia.vinify.ui.locationprofile;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.LocationRepository;
import com.briralia.vinify.data.WineCellarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationProfileViewModel_Factory implements Factory<LocationProfileViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<WineCellarRepository> wineCellarRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public LocationProfileViewModel_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WineCellarRepository> wineCellarRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.wineCellarRepositoryProvider = wineCellarRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public LocationProfileViewModel get() {
    // Produces a new view model on each call; whether the dependencies are shared is decided by
    // the providers' bindings.
    return newInstance(locationRepositoryProvider.get(), wineCellarRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  public static LocationProfileViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WineCellarRepository> wineCellarRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new LocationProfileViewModel_Factory(locationRepositoryProvider, wineCellarRepositoryProvider, preferencesManagerProvider);
  }

  public static LocationProfileViewModel newInstance(LocationRepository locationRepository,
      WineCellarRepository wineCellarRepository, PreferencesManager preferencesManager) {
    // Arguments are passed in the constructor's order: location repository, wine cellar
    // repository, then preferences.
    return new LocationProfileViewModel(locationRepository, wineCellarRepository, preferencesManager);
  }
}
