/*
 * Builds ChooseCityViewModel instances for dependency injection from three providers: a filter
 * repository, a Places client and a resource provider. create wraps the providers, get pulls one
 * current value from each, and newInstance passes them to the constructor.
 */
package com.briralia.vinify.ui.winelocations.choosecity;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.briralia.vinify.data.FilterRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each get resolves its dependencies at call time and
 * follows each provider's own scoping.
 */
public final class ChooseCityViewModel_Factory implements Factory<ChooseCityViewModel> {
  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ChooseCityViewModel_Factory(Provider<FilterRepository> filterRepositoryProvider,
      Provider<PlacesClient> placesClientProvider, Provider<ResourceProvider> resourceProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.placesClientProvider = placesClientProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ChooseCityViewModel get() {
    // Arguments are resolved in constructor order, and every call returns a new view model.
    return newInstance(filterRepositoryProvider.get(), placesClientProvider.get(), resourceProvider.get());
  }

  public static ChooseCityViewModel_Factory create(
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<PlacesClient> placesClientProvider, Provider<ResourceProvider> resourceProvider) {
    return new ChooseCityViewModel_Factory(filterRepositoryProvider, placesClientProvider, resourceProvider);
  }

  /**
   * Lets callers that already hold the three instances build the view model without any providers.
   */
  public static ChooseCityViewModel newInstance(FilterRepository filterRepository,
      PlacesClient placesClient, ResourceProvider resourceProvider) {
    return new ChooseCityViewModel(filterRepository, placesClient, resourceProvider);
  }
}
