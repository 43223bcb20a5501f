/*
 * Supplies WineOfTheDaySliceImpl to Dagger. It combines a coroutine scope, a
 * WineOfTheDayRepository and a TastingNoteLikeRepository. The three providers are kept unresolved
 * until get() runs. get() then resolves them in field order and passes the values to newInstance,
 * which invokes the constructor. create is the static way for the graph to obtain the factory, and
 * it does not resolve any provider.
 */
package com.briralia.home.presentation.latest_feed.slices.wine_of_the_day;

import com.briralia.core.data.repository.like.TastingNoteLikeRepository;
import com.briralia.home.data.repository.WineOfTheDayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class WineOfTheDaySliceImpl_Factory implements Factory<WineOfTheDaySliceImpl> {
  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<WineOfTheDayRepository> wineOfTheDayRepositoryProvider;

  private final Provider<TastingNoteLikeRepository> tastingNoteLikeRepositoryProvider;

  public WineOfTheDaySliceImpl_Factory(Provider<CoroutineScope> viewModelScopeProvider,
      Provider<WineOfTheDayRepository> wineOfTheDayRepositoryProvider,
      Provider<TastingNoteLikeRepository> tastingNoteLikeRepositoryProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.wineOfTheDayRepositoryProvider = wineOfTheDayRepositoryProvider;
    this.tastingNoteLikeRepositoryProvider = tastingNoteLikeRepositoryProvider;
  }

  @Override
  public WineOfTheDaySliceImpl get() {
    // All three providers are read on every call, so each slice gets whatever those providers
    // return at that moment, wrapped in a new slice object.
    return newInstance(viewModelScopeProvider.get(), wineOfTheDayRepositoryProvider.get(), tastingNoteLikeRepositoryProvider.get());
  }

  /**
   * Returns a fresh factory each time; only the providers passed in are kept.
   */
  public static WineOfTheDaySliceImpl_Factory create(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<WineOfTheDayRepository> wineOfTheDayRepositoryProvider,
      Provider<TastingNoteLikeRepository> tastingNoteLikeRepositoryProvider) {
    return new WineOfTheDaySliceImpl_Factory(viewModelScopeProvider, wineOfTheDayRepositoryProvider, tastingNoteLikeRepositoryProvider);
  }

  /**
   * The argument order is scope, wine-of-the-day repository, then like repository, matching the
   * constructor. Callers with resolved objects can use this method without the factory.
   */
  public static WineOfTheDaySliceImpl newInstance(CoroutineScope viewModelScope,
      WineOfTheDayRepository wineOfTheDayRepository,
      TastingNoteLikeRepository tastingNoteLikeRepository) {
    return new WineOfTheDaySliceImpl(viewModelScope, wineOfTheDayRepository, tastingNoteLikeRepository);
  }
}
