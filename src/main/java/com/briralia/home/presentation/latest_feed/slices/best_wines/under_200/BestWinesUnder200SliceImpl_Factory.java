/*
 * Produces BestWinesUnder200SliceImpl for dependency injection. The factory keeps a scope provider
 * and a BestWinesRepository provider and resolves both only inside get(). get() then delegates to
 * newInstance, whose argument order mirrors the slice constructor. create returns a new factory
 * each time it is called and does not touch the providers.
 */
package com.briralia.home.presentation.latest_feed.slices.best_wines.under_200;

import com.briralia.home.data.repository.BestWinesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BestWinesUnder200SliceImpl_Factory implements Factory<BestWinesUnder200SliceImpl> {
  private final Provider<CoroutineScope> viewModelScopedProvider;

  private final Provider<BestWinesRepository> bestWinesRepositoryProvider;

  public BestWinesUnder200SliceImpl_Factory(Provider<CoroutineScope> viewModelScopedProvider,
      Provider<BestWinesRepository> bestWinesRepositoryProvider) {
    this.viewModelScopedProvider = viewModelScopedProvider;
    this.bestWinesRepositoryProvider = bestWinesRepositoryProvider;
  }

  @Override
  public BestWinesUnder200SliceImpl get() {
    // Each call resolves both providers again and then constructs a new slice, so repeated calls
    // never return the same slice object.
    return newInstance(viewModelScopedProvider.get(), bestWinesRepositoryProvider.get());
  }

  public static BestWinesUnder200SliceImpl_Factory create(
      Provider<CoroutineScope> viewModelScopedProvider,
      Provider<BestWinesRepository> bestWinesRepositoryProvider) {
    return new BestWinesUnder200SliceImpl_Factory(viewModelScopedProvider, bestWinesRepositoryProvider);
  }

  /**
   * This is the single place that calls the constructor; get() routes through it rather than
   * calling `new` itself.
   */
  public static BestWinesUnder200SliceImpl newInstance(CoroutineScope viewModelScoped,
      BestWinesRepository bestWinesRepository) {
    return new BestWinesUnder200SliceImpl(viewModelScoped, bestWinesRepository);
  }
}
