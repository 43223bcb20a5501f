/*
 * Builds WineOfTheDayViewModel instances for Dagger from four providers: a remote list slice of
 * WineOfTheDay, the wine-of-the-day repository, a wine bookmark slice and a tasting note like
 * slice. Only the providers are held between calls. get() resolves all four and passes them to
 * newInstance, which calls the view model constructor in the same order. The two slice providers
 * name the concrete WineBookmarkSliceImpl and TastingNoteLikeSliceImpl classes rather than an
 * interface.
 */
package com.briralia.home.presentation.wine_of_the_day;

import com.briralia.core.presentation.util.viewmodel.bookmark.wine.WineBookmarkSliceImpl;
import com.briralia.core.presentation.util.viewmodel.like.tasting_note.TastingNoteLikeSliceImpl;
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice;
import com.briralia.home.data.repository.WineOfTheDayRepository;
import com.briralia.home.domain.model.wine_of_the_day.WineOfTheDay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineOfTheDayViewModel_Factory implements Factory<WineOfTheDayViewModel> {
  /**
   * All four provider fields are final and assigned once in the constructor, so the factory is
   * effectively immutable.
   */
  private final Provider<RemoteListManagerSlice<WineOfTheDay>> listManagerSliceProvider;

  private final Provider<WineOfTheDayRepository> wineOfTheDayRepositoryProvider;

  private final Provider<WineBookmarkSliceImpl> wineBookmarkSliceProvider;

  private final Provider<TastingNoteLikeSliceImpl> tastingNoteLikeSliceProvider;

  /**
   * Stores the four providers unchanged; none is called before get().
   */
  public WineOfTheDayViewModel_Factory(
      Provider<RemoteListManagerSlice<WineOfTheDay>> listManagerSliceProvider,
      Provider<WineOfTheDayRepository> wineOfTheDayRepositoryProvider,
      Provider<WineBookmarkSliceImpl> wineBookmarkSliceProvider,
      Provider<TastingNoteLikeSliceImpl> tastingNoteLikeSliceProvider) {
    this.listManagerSliceProvider = listManagerSliceProvider;
    this.wineOfTheDayRepositoryProvider = wineOfTheDayRepositoryProvider;
    this.wineBookmarkSliceProvider = wineBookmarkSliceProvider;
    this.tastingNoteLikeSliceProvider = tastingNoteLikeSliceProvider;
  }

  @Override
  public WineOfTheDayViewModel get() {
    // Every call queries the providers in argument order: list slice, repository, bookmark slice,
    // then like slice. Whether the bookmark and like slices are shared with other view models
    // depends only on the providers' scoping.
    return newInstance(listManagerSliceProvider.get(), wineOfTheDayRepositoryProvider.get(), wineBookmarkSliceProvider.get(), tastingNoteLikeSliceProvider.get());
  }

  /**
   * Static creation method; it returns a new factory for each call and performs no validation of
   * its own.
   */
  public static WineOfTheDayViewModel_Factory create(
      Provider<RemoteListManagerSlice<WineOfTheDay>> listManagerSliceProvider,
      Provider<WineOfTheDayRepository> wineOfTheDayRepositoryProvider,
      Provider<WineBookmarkSliceImpl> wineBookmarkSliceProvider,
      Provider<TastingNoteLikeSliceImpl> tastingNoteLikeSliceProvider) {
    return new WineOfTheDayViewModel_Factory(listManagerSliceProvider, wineOfTheDayRepositoryProvider, wineBookmarkSliceProvider, tastingNoteLikeSliceProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the four dependencies; the values are
   * forwarded unchanged, in the view model constructor's order.
   */
  public static WineOfTheDayViewModel newInstance(
      RemoteListManagerSlice<WineOfTheDay> listManagerSlice,
      WineOfTheDayRepository wineOfTheDayRepository, WineBookmarkSliceImpl wineBookmarkSlice,
      TastingNoteLikeSliceImpl tastingNoteLikeSlice) {
    return new WineOfTheDayViewModel(listManagerSlice, wineOfTheDayRepository, wineBookmarkSlice, tastingNoteLikeSlice);
  }
}
