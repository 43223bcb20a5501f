/*
 * Builds BestWinesAnyPriceSliceImpl objects for a Dagger graph. The factory holds one provider for
 * a coroutine scope and one for a BestWinesRepository. Each get() reads one value from each
 * provider and passes them, scope first, to newInstance, which runs the constructor. create only
 * wraps the providers, so nothing is resolved until get() is called.
 */
package com.briralia.home.presentation.latest_feed.slices.best_wines.any_price;

import com.briralia.home.data.repository.BestWinesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BestWinesAnyPriceSliceImpl_Factory implements Factory<BestWinesAnyPriceSliceImpl> {
  private final Provider<CoroutineScope> viewModelScopedProvider;

  private final Provider<BestWinesRepository> bestWinesRepositoryProvider;

  public BestWinesAnyPriceSliceImpl_Factory(Provider<CoroutineScope> viewModelScopedProvider,
      Provider<BestWinesRepository> bestWinesRepositoryProvider) {
    this.viewModelScopedProvider = viewModelScopedProvider;
    this.bestWinesRepositoryProvider = bestWinesRepositoryProvider;
  }

  @Override
  public BestWinesAnyPriceSliceImpl get() {
    // The providers are read in constructor-argument order, and every call returns a new slice
    // object built with `new`.
    return newInstance(viewModelScopedProvider.get(), bestWinesRepositoryProvider.get());
  }

  /**
   * Static entry point for the graph: it stores the providers as given and does not call get() on
   * either of them.
   */
  public static BestWinesAnyPriceSliceImpl_Factory create(
      Provider<CoroutineScope> viewModelScopedProvider,
      Provider<BestWinesRepository> bestWinesRepositoryProvider) {
    return new BestWinesAnyPriceSliceImpl_Factory(viewModelScopedProvider, bestWinesRepositoryProvider);
  }

  public static BestWinesAnyPriceSliceImpl newInstance(CoroutineScope viewModelScoped,
      BestWinesRepository bestWinesRepository) {
    return new BestWinesAnyPriceSliceImpl(viewModelScoped, bestWinesRepository);
  }
}
