/*
 * Builds WineAvailabilitySliceImpl objects through Dagger's Factory interface. The constructor
 * stores three Providers. Each get() call pulls one value from each Provider and passes them to
 * newInstance, which calls the WineAvailabilitySliceImpl constructor. create() is the static way
 * to wrap the Providers. newInstance can also be called directly with ready values, skipping the
 * Providers. The three final Provider references are the only state, so whether a scope or
 * repository is shared between instances depends on the Providers passed in.
 */
package com.briralia.wine_profile.presentation.slices.store_availability;

import com.briralia.core.domain.usecase.SortLocationsBasedOnDistanceUseCase;
import com.briralia.wine_profile.data.remote.repository.WineAvailabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class WineAvailabilitySliceImpl_Factory implements Factory<WineAvailabilitySliceImpl> {
  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<WineAvailabilityRepository> wineAvailabilityRepositoryProvider;

  private final Provider<SortLocationsBasedOnDistanceUseCase> sortLocationsBasedOnDistanceUseCaseProvider;

  public WineAvailabilitySliceImpl_Factory(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<WineAvailabilityRepository> wineAvailabilityRepositoryProvider,
      Provider<SortLocationsBasedOnDistanceUseCase> sortLocationsBasedOnDistanceUseCaseProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.wineAvailabilityRepositoryProvider = wineAvailabilityRepositoryProvider;
    this.sortLocationsBasedOnDistanceUseCaseProvider = sortLocationsBasedOnDistanceUseCaseProvider;
  }

  @Override
  public WineAvailabilitySliceImpl get() {
    // Arguments are fetched on every call, in the constructor's order: coroutine scope, then
    // repository, then the distance-sorting use case.
    return newInstance(viewModelScopeProvider.get(), wineAvailabilityRepositoryProvider.get(), sortLocationsBasedOnDistanceUseCaseProvider.get());
  }

  public static WineAvailabilitySliceImpl_Factory create(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<WineAvailabilityRepository> wineAvailabilityRepositoryProvider,
      Provider<SortLocationsBasedOnDistanceUseCase> sortLocationsBasedOnDistanceUseCaseProvider) {
    return new WineAvailabilitySliceImpl_Factory(viewModelScopeProvider, wineAvailabilityRepositoryProvider, sortLocationsBasedOnDistanceUseCaseProvider);
  }

  public static WineAvailabilitySliceImpl newInstance(CoroutineScope viewModelScope,
      WineAvailabilityRepository wineAvailabilityRepository,
      SortLocationsBasedOnDistanceUseCase sortLocationsBasedOnDistanceUseCase) {
    return new WineAvailabilitySliceImpl(viewModelScope, wineAvailabilityRepository, sortLocationsBasedOnDistanceUseCase);
  }
}
