/*
 * Builds PrefillCountrySelectionSliceImpl for Dagger from a coroutine scope and a countries
 * repository. The constructor stores the two providers. Each get() reads both and passes them to
 * newInstance, which calls the slice constructor. Every get() therefore returns a new slice, bound
 * to whatever scope the provider returns at that moment.
 */
package com.briralia.auth.presentation.util.slice;

import com.briralia.core.data.repository.country.CountriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PrefillCountrySelectionSliceImpl_Factory implements Factory<PrefillCountrySelectionSliceImpl> {
  /**
   * The slice receives this scope as its viewModelScope parameter, so the provider's binding
   * decides which scope the slice's work belongs to.
   */
  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<CountriesRepository> countriesRepositoryProvider;

  public PrefillCountrySelectionSliceImpl_Factory(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<CountriesRepository> countriesRepositoryProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.countriesRepositoryProvider = countriesRepositoryProvider;
  }

  @Override
  public PrefillCountrySelectionSliceImpl get() {
    // The scope is read before the repository, matching newInstance's parameter order.
    return newInstance(viewModelScopeProvider.get(), countriesRepositoryProvider.get());
  }

  public static PrefillCountrySelectionSliceImpl_Factory create(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<CountriesRepository> countriesRepositoryProvider) {
    return new PrefillCountrySelectionSliceImpl_Factory(viewModelScopeProvider, countriesRepositoryProvider);
  }

  public static PrefillCountrySelectionSliceImpl newInstance(CoroutineScope viewModelScope,
      CountriesRepository countriesRepository) {
    // Static so code that already holds a scope and repository can create the slice without
    // providers.
    return new PrefillCountrySelectionSliceImpl(viewModelScope, countriesRepository);
  }
}
