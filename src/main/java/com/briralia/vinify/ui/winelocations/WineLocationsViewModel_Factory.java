/*
 * Builds WineLocationsViewModel instances under Dagger's Factory contract from providers of its
 * three constructor arguments. Each get call asks every provider for one value. It passes them to
 * newInstance in the order location repository, resource provider, saved state handle.
 */
package com.briralia.vinify.ui.winelocations;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.vinify.data.LocationRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WineLocationsViewModel_Factory implements Factory<WineLocationsViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  // Despite its name, this field is a Provider of ResourceProvider, so get must be called on it to
  // obtain the ResourceProvider itself.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WineLocationsViewModel_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // No instance is cached here, so every call yields a new view model.
  @Override
  public WineLocationsViewModel get() {
    return newInstance(locationRepositoryProvider.get(), resourceProvider.get(), savedStateHandleProvider.get());
  }

  public static WineLocationsViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WineLocationsViewModel_Factory(locationRepositoryProvider, resourceProvider, savedStateHandleProvider);
  }

  // Static so that a caller holding the three values can construct the view model directly.
  public static WineLocationsViewModel newInstance(LocationRepository locationRepository,
      ResourceProvider resourceProvider, SavedStateHandle savedStateHandle) {
    return new WineLocationsViewModel(locationRepository, resourceProvider, savedStateHandle);
  }
}
