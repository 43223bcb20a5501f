/*
 * Builds CellarBottlesSliceImpl for Dagger from a CoroutineScope and a
 * FetchCellarStoredCountAndMatchingWinesUseCase. The providers are stored at construction and only
 * read in get. get forwards both values to newInstance, the one place that calls the slice's
 * constructor.
 */
package com.briralia.wine_profile.presentation.slices.cellar_bottles;

import com.briralia.wine_profile.domain.use_case.FetchCellarStoredCountAndMatchingWinesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CellarBottlesSliceImpl_Factory implements Factory<CellarBottlesSliceImpl> {
  /**
   * The scope is passed through unchanged, and which scope arrives depends on the binding that
   * supplies this provider.
   */
  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<FetchCellarStoredCountAndMatchingWinesUseCase> fetchCellarStoredCountAndMatchingWinesProvider;

  public CellarBottlesSliceImpl_Factory(Provider<CoroutineScope> viewModelScopeProvider,
      Provider<FetchCellarStoredCountAndMatchingWinesUseCase> fetchCellarStoredCountAndMatchingWinesProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.fetchCellarStoredCountAndMatchingWinesProvider = fetchCellarStoredCountAndMatchingWinesProvider;
  }

  @Override
  public CellarBottlesSliceImpl get() {
    // Each call reads both providers and returns a new slice, since newInstance always constructs
    // one.
    return newInstance(viewModelScopeProvider.get(), fetchCellarStoredCountAndMatchingWinesProvider.get());
  }

  public static CellarBottlesSliceImpl_Factory create(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<FetchCellarStoredCountAndMatchingWinesUseCase> fetchCellarStoredCountAndMatchingWinesProvider) {
    return new CellarBottlesSliceImpl_Factory(viewModelScopeProvider, fetchCellarStoredCountAndMatchingWinesProvider);
  }

  /**
   * Lets callers pass resolved values directly, skipping providers.
   */
  public static CellarBottlesSliceImpl newInstance(CoroutineScope viewModelScope,
      FetchCellarStoredCountAndMatchingWinesUseCase fetchCellarStoredCountAndMatchingWinesUseCase) {
    return new CellarBottlesSliceImpl(viewModelScope, fetchCellarStoredCountAndMatchingWinesUseCase);
  }
}
