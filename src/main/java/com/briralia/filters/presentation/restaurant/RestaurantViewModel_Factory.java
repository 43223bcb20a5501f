/*
 * Builds RestaurantViewModel instances from four providers: a SavedStateHandle, a
 * RemoteListManagerSlice of Restaurant, a DefaultFiltersRepository and a FilterManager. The
 * constructor only stores the providers. The get method resolves them at call time and passes the
 * results to newInstance, which calls the view model's constructor with the arguments in the same
 * order. The static create method wraps the constructor. The repository is requested as the
 * concrete DefaultFiltersRepository type, so the graph must bind that exact class.
 */
package com.briralia.filters.presentation.restaurant;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.domain.FilterManager;
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice;
import com.briralia.filters.data.repository.DefaultFiltersRepository;
import com.briralia.filters.domain.model.Restaurant;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantViewModel_Factory implements Factory<RestaurantViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RemoteListManagerSlice<Restaurant>> listManagerSliceProvider;

  private final Provider<DefaultFiltersRepository> filtersRepositoryProvider;

  private final Provider<FilterManager> filterManagerProvider;

  public RestaurantViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteListManagerSlice<Restaurant>> listManagerSliceProvider,
      Provider<DefaultFiltersRepository> filtersRepositoryProvider,
      Provider<FilterManager> filterManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.listManagerSliceProvider = listManagerSliceProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public RestaurantViewModel get() {
    // Every call resolves all four providers afresh and caches nothing, so sharing between view
    // models follows the scoping of each binding in the graph.
    return newInstance(savedStateHandleProvider.get(), listManagerSliceProvider.get(), filtersRepositoryProvider.get(), filterManagerProvider.get());
  }

  public static RestaurantViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteListManagerSlice<Restaurant>> listManagerSliceProvider,
      Provider<DefaultFiltersRepository> filtersRepositoryProvider,
      Provider<FilterManager> filterManagerProvider) {
    return new RestaurantViewModel_Factory(savedStateHandleProvider, listManagerSliceProvider, filtersRepositoryProvider, filterManagerProvider);
  }

  public static RestaurantViewModel newInstance(SavedStateHandle savedStateHandle,
      RemoteListManagerSlice<Restaurant> listManagerSlice,
      DefaultFiltersRepository filtersRepository, FilterManager filterManager) {
    return new RestaurantViewModel(savedStateHandle, listManagerSlice, filtersRepository, filterManager);
  }
}
