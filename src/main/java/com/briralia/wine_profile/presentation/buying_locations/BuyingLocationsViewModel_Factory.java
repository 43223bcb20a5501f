/*
 * Builds BuyingLocationsViewModel instances for Dagger from four providers: a SavedStateHandle, a
 * LocalListManagerSlice of Location, a WineAvailabilityRepository and a
 * SortLocationsBasedOnDistanceUseCase. The constructor and create only store the providers, and
 * nothing is resolved until get runs. Each get call pulls one value from every provider and hands
 * them to newInstance, the single place that calls the view model's constructor.
 */
package com.briralia.wine_profile.presentation.buying_locations;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.domain.model.location.Location;
import com.briralia.core.domain.usecase.SortLocationsBasedOnDistanceUseCase;
import com.briralia.core.presentation.util.viewmodel.list.local.LocalListManagerSlice;
import com.briralia.wine_profile.data.remote.repository.WineAvailabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyingLocationsViewModel_Factory implements Factory<BuyingLocationsViewModel> {
  /**
   * Holding the provider rather than a resolved value means each get call asks it again instead of
   * reusing an earlier result.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocalListManagerSlice<Location>> listManagerSliceProvider;

  private final Provider<WineAvailabilityRepository> wineAvailabilityRepositoryProvider;

  private final Provider<SortLocationsBasedOnDistanceUseCase> sortLocationsBasedOnDistanceUseCaseProvider;

  public BuyingLocationsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalListManagerSlice<Location>> listManagerSliceProvider,
      Provider<WineAvailabilityRepository> wineAvailabilityRepositoryProvider,
      Provider<SortLocationsBasedOnDistanceUseCase> sortLocationsBasedOnDistanceUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.listManagerSliceProvider = listManagerSliceProvider;
    this.wineAvailabilityRepositoryProvider = wineAvailabilityRepositoryProvider;
    this.sortLocationsBasedOnDistanceUseCaseProvider = sortLocationsBasedOnDistanceUseCaseProvider;
  }

  @Override
  public BuyingLocationsViewModel get() {
    // Providers are read in the constructor's parameter order. Every call to get builds a fresh
    // view model, because newInstance always invokes the constructor.
    return newInstance(savedStateHandleProvider.get(), listManagerSliceProvider.get(), wineAvailabilityRepositoryProvider.get(), sortLocationsBasedOnDistanceUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, so wiring code can obtain a factory without naming the
   * constructor directly.
   */
  public static BuyingLocationsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalListManagerSlice<Location>> listManagerSliceProvider,
      Provider<WineAvailabilityRepository> wineAvailabilityRepositoryProvider,
      Provider<SortLocationsBasedOnDistanceUseCase> sortLocationsBasedOnDistanceUseCaseProvider) {
    return new BuyingLocationsViewModel_Factory(savedStateHandleProvider, listManagerSliceProvider, wineAvailabilityRepositoryProvider, sortLocationsBasedOnDistanceUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies, so other code can build the view model without wrapping
   * values in providers.
   */
  public static BuyingLocationsViewModel newInstance(SavedStateHandle savedStateHandle,
      LocalListManagerSlice<Location> listManagerSlice,
      WineAvailabilityRepository wineAvailabilityRepository,
      SortLocationsBasedOnDistanceUseCase sortLocationsBasedOnDistanceUseCase) {
    return new BuyingLocationsViewModel(savedStateHandle, listManagerSlice, wineAvailabilityRepository, sortLocationsBasedOnDistanceUseCase);
  }
}
