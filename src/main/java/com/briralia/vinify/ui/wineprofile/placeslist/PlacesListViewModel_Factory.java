/*
 * Builds PlacesListViewModel instances for Dagger from a wine repository, a Places SDK client and
 * a resource provider. The constructor stores one provider for each. get() pulls a value from each
 * provider in that order and passes them to newInstance, which runs the view model constructor.
 */
package com.briralia.vinify.ui.wineprofile.placeslist;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.briralia.vinify.data.WineRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesListViewModel_Factory implements Factory<PlacesListViewModel> {
  private final Provider<WineRepository> wineRepositoryProvider;

  private final Provider<PlacesClient> placesClientProvider;

  /**
   * Despite lacking the Provider suffix used by the other fields, this field holds a Provider of
   * ResourceProvider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public PlacesListViewModel_Factory(Provider<WineRepository> wineRepositoryProvider,
      Provider<PlacesClient> placesClientProvider, Provider<ResourceProvider> resourceProvider) {
    this.wineRepositoryProvider = wineRepositoryProvider;
    this.placesClientProvider = placesClientProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PlacesListViewModel get() {
    // A new view model is built on each call, and all three providers are asked again rather than
    // cached.
    return newInstance(wineRepositoryProvider.get(), placesClientProvider.get(), resourceProvider.get());
  }

  public static PlacesListViewModel_Factory create(
      Provider<WineRepository> wineRepositoryProvider,
      Provider<PlacesClient> placesClientProvider, Provider<ResourceProvider> resourceProvider) {
    return new PlacesListViewModel_Factory(wineRepositoryProvider, placesClientProvider, resourceProvider);
  }

  public static PlacesListViewModel newInstance(WineRepository wineRepository,
      PlacesClient placesClient, ResourceProvider resourceProvider) {
    return new PlacesListViewModel(wineRepository, placesClient, resourceProvider);
  }
}
