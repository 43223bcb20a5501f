/*
 * Supplies BestWinesUnder1000SliceImpl instances to Dagger by combining a coroutine-scope provider
 * and a BestWinesRepository provider. get() resolves both providers at call time and forwards the
 * values to newInstance. newInstance is a plain constructor call that can also be used directly
 * with ready objects. create builds the factory around unresolved providers.
 */
package com.briralia.home.presentation.latest_feed.slices.best_wines.under_1000;

import com.briralia.home.data.repository.BestWinesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BestWinesUnder1000SliceImpl_Factory implements Factory<BestWinesUnder1000SliceImpl> {
  private final Provider<CoroutineScope> viewModelScopedProvider;

  private final Provider<BestWinesRepository> bestWinesRepositoryProvider;

  public BestWinesUnder1000SliceImpl_Factory(Provider<CoroutineScope> viewModelScopedProvider,
      Provider<BestWinesRepository> bestWinesRepositoryProvider) {
    this.viewModelScopedProvider = viewModelScopedProvider;
    this.bestWinesRepositoryProvider = bestWinesRepositoryProvider;
  }

  @Override
  public BestWinesUnder1000SliceImpl get() {
    // Providers are resolved freshly on each call, so each returned slice is a separate object;
    // the scope argument comes first.
    return newInstance(viewModelScopedProvider.get(), bestWinesRepositoryProvider.get());
  }

  public static BestWinesUnder1000SliceImpl_Factory create(
      Provider<CoroutineScope> viewModelScopedProvider,
      Provider<BestWinesRepository> bestWinesRepositoryProvider) {
    return new BestWinesUnder1000SliceImpl_Factory(viewModelScopedProvider, bestWinesRepositoryProvider);
  }

  /**
   * Takes already-resolved values, which lets code outside the factory build a slice without any
   * Provider wrapping.
   */
  public static BestWinesUnder1000SliceImpl newInstance(CoroutineScope viewModelScoped,
      BestWinesRepository bestWinesRepository) {
    return new BestWinesUnder1000SliceImpl(viewModelScoped, bestWinesRepository);
  }
}
