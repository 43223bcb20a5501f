/*
 * Builds LatestFeedViewModel instances for a javax.inject-style injector from twenty-one
 * dependencies, each held behind its own Provider. The constructor, or the static create method
 * that wraps it, only stores the providers, and nothing is resolved until get() is called. Each
 * get() call asks every provider for one value in a fixed order and hands the results to
 * newInstance, which calls the LatestFeedViewModel constructor with them in the same order. The
 * dependencies are a home-feed use case, a cursor-paginated list manager for HomeFeed, several
 * feed section slices, follow, like and bookmark slices, and several repositories.
 */
package com.briralia.home.presentation.latest_feed;

import com.briralia.core.data.repository.BookmarksRepository;
import com.briralia.core.data.repository.RecommendationRepository;
import com.briralia.core.data.repository.TastingNoteRepository;
import com.briralia.core.data.repository.follow.TastingLocationFollowRepository;
import com.briralia.core.data.repository.follow.UserFollowRepository;
import com.briralia.core.data.repository.like.RecommendationLikeRepository;
import com.briralia.core.data.repository.like.TastingNoteLikeRepository;
import com.briralia.core.presentation.util.viewmodel.bookmark.tasting_note.TastingNoteBookmarksSliceImpl;
import com.briralia.core.presentation.util.viewmodel.bookmark.wine.WineBookmarkSliceImpl;
import com.briralia.core.presentation.util.viewmodel.follow.tasting_location.TastingLocationFollowSliceImpl;
import com.briralia.core.presentation.util.viewmodel.follow.user.UserFollowSliceImpl;
import com.briralia.core.presentation.util.viewmodel.like.recommendation.RecommendationLikeSliceImpl;
import com.briralia.core.presentation.util.viewmodel.like.tasting_note.TastingNoteLikeSliceImpl;
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerWithCursorPaginationSlice;
import com.briralia.home.domain.usecase.GetCompleteHomeFeedUseCase;
import com.briralia.home.presentation.HomeFeed;
import com.briralia.home.presentation.latest_feed.slices.best_wines.any_price.BestWinesAnyPriceSliceImpl;
import com.briralia.home.presentation.latest_feed.slices.best_wines.under_1000.BestWinesUnder1000SliceImpl;
import com.briralia.home.presentation.latest_feed.slices.best_wines.under_200.BestWinesUnder200SliceImpl;
import com.briralia.home.presentation.latest_feed.slices.best_wines.under_500.BestWinesUnder500SliceImpl;
import com.briralia.home.presentation.latest_feed.slices.wine_locations.WineLocationsSliceImpl;
import com.briralia.home.presentation.latest_feed.slices.wine_of_the_day.WineOfTheDaySliceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so a caller holding this object treats it as a Provider of
 * LatestFeedViewModel; every get() yields a new view model and never a cached one, because
 * newInstance always runs the constructor.
 */
public final class LatestFeedViewModel_Factory implements Factory<LatestFeedViewModel> {
  /**
   * All twenty-one provider fields are final and set once by the constructor; they are the
   * factory's only state, and get() reads each of them on every call.
   */
  private final Provider<GetCompleteHomeFeedUseCase> getCompleteHomeFeedUseCaseProvider;

  /**
   * The list manager is typed for HomeFeed items; newInstance passes it straight through, so its
   * generic argument has to fit the view model's constructor parameter.
   */
  private final Provider<RemoteListManagerWithCursorPaginationSlice<HomeFeed>> listManagerSliceProvider;

  private final Provider<WineOfTheDaySliceImpl> winesOfTheDaySliceProvider;

  private final Provider<WineLocationsSliceImpl> wineLocationsSliceProvider;

  /**
   * Each best-wines tier has its own slice type and its own provider, so get() obtains four
   * separate slice objects, one per tier.
   */
  private final Provider<BestWinesUnder200SliceImpl> bestWinesUnder200SliceProvider;

  private final Provider<BestWinesUnder500SliceImpl> bestWinesUnder500SliceProvider;

  private final Provider<BestWinesUnder1000SliceImpl> bestWinesUnder1000SliceProvider;

  private final Provider<BestWinesAnyPriceSliceImpl> bestWinesAnyPriceSliceProvider;

  private final Provider<TastingLocationFollowSliceImpl> tastingLocationFollowSliceProvider;

  private final Provider<UserFollowSliceImpl> userFollowSliceProvider;

  private final Provider<TastingNoteLikeSliceImpl> tastingNoteLikeSliceProvider;

  private final Provider<RecommendationLikeSliceImpl> recommendationLikeSliceProvider;

  /**
   * Repository providers sit alongside the slice providers for the same concerns (follows, likes,
   * bookmarks); the view model receives both kinds, each from its own provider.
   */
  private final Provider<UserFollowRepository> userFollowRepositoryProvider;

  private final Provider<TastingLocationFollowRepository> tastingLocationFollowRepositoryProvider;

  private final Provider<TastingNoteLikeRepository> tastingNoteLikeRepositoryProvider;

  private final Provider<RecommendationLikeRepository> recommendationLikeRepositoryProvider;

  /**
   * A single BookmarksRepository provider serves bookmarks, while wine and tasting-note bookmarks
   * each get their own slice provider below.
   */
  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  private final Provider<WineBookmarkSliceImpl> wineBookmarkSliceProvider;

  private final Provider<TastingNoteBookmarksSliceImpl> tastingNoteBookmarksSliceProvider;

  private final Provider<TastingNoteRepository> tastingNoteRepositoryProvider;

  private final Provider<RecommendationRepository> recommendationRepositoryProvider;

  /**
   * Stores the providers without checking them; a null provider is not caught here and only
   * surfaces as a NullPointerException the first time get() dereferences it.
   */
  public LatestFeedViewModel_Factory(
      Provider<GetCompleteHomeFeedUseCase> getCompleteHomeFeedUseCaseProvider,
      Provider<RemoteListManagerWithCursorPaginationSlice<HomeFeed>> listManagerSliceProvider,
      Provider<WineOfTheDaySliceImpl> winesOfTheDaySliceProvider,
      Provider<WineLocationsSliceImpl> wineLocationsSliceProvider,
      Provider<BestWinesUnder200SliceImpl> bestWinesUnder200SliceProvider,
      Provider<BestWinesUnder500SliceImpl> bestWinesUnder500SliceProvider,
      Provider<BestWinesUnder1000SliceImpl> bestWinesUnder1000SliceProvider,
      Provider<BestWinesAnyPriceSliceImpl> bestWinesAnyPriceSliceProvider,
      Provider<TastingLocationFollowSliceImpl> tastingLocationFollowSliceProvider,
      Provider<UserFollowSliceImpl> userFollowSliceProvider,
      Provider<TastingNoteLikeSliceImpl> tastingNoteLikeSliceProvider,
      Provider<RecommendationLikeSliceImpl> recommendationLikeSliceProvider,
      Provider<UserFollowRepository> userFollowRepositoryProvider,
      Provider<TastingLocationFollowRepository> tastingLocationFollowRepositoryProvider,
      Provider<TastingNoteLikeRepository> tastingNoteLikeRepositoryProvider,
      Provider<RecommendationLikeRepository> recommendationLikeRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<WineBookmarkSliceImpl> wineBookmarkSliceProvider,
      Provider<TastingNoteBookmarksSliceImpl> tastingNoteBookmarksSliceProvider,
      Provider<TastingNoteRepository> tastingNoteRepositoryProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider) {
    // Only assignments happen here, so building the factory is cheap and resolves no dependency;
    // all resolution is deferred to get().
    this.getCompleteHomeFeedUseCaseProvider = getCompleteHomeFeedUseCaseProvider;
    this.listManagerSliceProvider = listManagerSliceProvider;
    this.winesOfTheDaySliceProvider = winesOfTheDaySliceProvider;
    this.wineLocationsSliceProvider = wineLocationsSliceProvider;
    this.bestWinesUnder200SliceProvider = bestWinesUnder200SliceProvider;
    this.bestWinesUnder500SliceProvider = bestWinesUnder500SliceProvider;
    this.bestWinesUnder1000SliceProvider = bestWinesUnder1000SliceProvider;
    this.bestWinesAnyPriceSliceProvider = bestWinesAnyPriceSliceProvider;
    this.tastingLocationFollowSliceProvider = tastingLocationFollowSliceProvider;
    this.userFollowSliceProvider = userFollowSliceProvider;
    this.tastingNoteLikeSliceProvider = tastingNoteLikeSliceProvider;
    this.recommendationLikeSliceProvider = recommendationLikeSliceProvider;
    this.userFollowRepositoryProvider = userFollowRepositoryProvider;
    this.tastingLocationFollowRepositoryProvider = tastingLocationFollowRepositoryProvider;
    this.tastingNoteLikeRepositoryProvider = tastingNoteLikeRepositoryProvider;
    this.recommendationLikeRepositoryProvider = recommendationLikeRepositoryProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.wineBookmarkSliceProvider = wineBookmarkSliceProvider;
    this.tastingNoteBookmarksSliceProvider = tastingNoteBookmarksSliceProvider;
    this.tastingNoteRepositoryProvider = tastingNoteRepositoryProvider;
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
  }

  /**
   * Each call resolves all providers again at the moment of the call; whether two calls share a
   * dependency object, for example the same BookmarksRepository, depends on how that provider is
   * scoped, not on this class.
   */
  @Override
  public LatestFeedViewModel get() {
    // Java evaluates the arguments left to right, so the use case provider is asked first and the
    // recommendation repository provider last; if, say, the fifth provider (the under-200
    // best-wines slice) throws, the sixth through twenty-first are never called and no view model
    // is created.
    return newInstance(getCompleteHomeFeedUseCaseProvider.get(), listManagerSliceProvider.get(), winesOfTheDaySliceProvider.get(), wineLocationsSliceProvider.get(), bestWinesUnder200SliceProvider.get(), bestWinesUnder500SliceProvider.get(), bestWinesUnder1000SliceProvider.get(), bestWinesAnyPriceSliceProvider.get(), tastingLocationFollowSliceProvider.get(), userFollowSliceProvider.get(), tastingNoteLikeSliceProvider.get(), recommendationLikeSliceProvider.get(), userFollowRepositoryProvider.get(), tastingLocationFollowRepositoryProvider.get(), tastingNoteLikeRepositoryProvider.get(), recommendationLikeRepositoryProvider.get(), bookmarksRepositoryProvider.get(), wineBookmarkSliceProvider.get(), tastingNoteBookmarksSliceProvider.get(), tastingNoteRepositoryProvider.get(), recommendationRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same twenty-one providers in the same order;
   * each call returns a fresh factory, so two calls with the same providers still give two
   * distinct factory objects.
   */
  public static LatestFeedViewModel_Factory create(
      Provider<GetCompleteHomeFeedUseCase> getCompleteHomeFeedUseCaseProvider,
      Provider<RemoteListManagerWithCursorPaginationSlice<HomeFeed>> listManagerSliceProvider,
      Provider<WineOfTheDaySliceImpl> winesOfTheDaySliceProvider,
      Provider<WineLocationsSliceImpl> wineLocationsSliceProvider,
      Provider<BestWinesUnder200SliceImpl> bestWinesUnder200SliceProvider,
      Provider<BestWinesUnder500SliceImpl> bestWinesUnder500SliceProvider,
      Provider<BestWinesUnder1000SliceImpl> bestWinesUnder1000SliceProvider,
      Provider<BestWinesAnyPriceSliceImpl> bestWinesAnyPriceSliceProvider,
      Provider<TastingLocationFollowSliceImpl> tastingLocationFollowSliceProvider,
      Provider<UserFollowSliceImpl> userFollowSliceProvider,
      Provider<TastingNoteLikeSliceImpl> tastingNoteLikeSliceProvider,
      Provider<RecommendationLikeSliceImpl> recommendationLikeSliceProvider,
      Provider<UserFollowRepository> userFollowRepositoryProvider,
      Provider<TastingLocationFollowRepository> tastingLocationFollowRepositoryProvider,
      Provider<TastingNoteLikeRepository> tastingNoteLikeRepositoryProvider,
      Provider<RecommendationLikeRepository> recommendationLikeRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<WineBookmarkSliceImpl> wineBookmarkSliceProvider,
      Provider<TastingNoteBookmarksSliceImpl> tastingNoteBookmarksSliceProvider,
      Provider<TastingNoteRepository> tastingNoteRepositoryProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider) {
    // Passes the providers through unchanged and in order; since each parameter is a Provider of a
    // different type, swapping two arguments here would be a compile error rather than a silent
    // mix-up.
    return new LatestFeedViewModel_Factory(getCompleteHomeFeedUseCaseProvider, listManagerSliceProvider, winesOfTheDaySliceProvider, wineLocationsSliceProvider, bestWinesUnder200SliceProvider, bestWinesUnder500SliceProvider, bestWinesUnder1000SliceProvider, bestWinesAnyPriceSliceProvider, tastingLocationFollowSliceProvider, userFollowSliceProvider, tastingNoteLikeSliceProvider, recommendationLikeSliceProvider, userFollowRepositoryProvider, tastingLocationFollowRepositoryProvider, tastingNoteLikeRepositoryProvider, recommendationLikeRepositoryProvider, bookmarksRepositoryProvider, wineBookmarkSliceProvider, tastingNoteBookmarksSliceProvider, tastingNoteRepositoryProvider, recommendationRepositoryProvider);
  }

  /**
   * Builds a view model directly from values already in hand and skips the providers entirely;
   * get() routes through it, and other callers can use it to supply their own instances, for
   * example test doubles.
   */
  public static LatestFeedViewModel newInstance(GetCompleteHomeFeedUseCase getCompleteHomeFeedUseCase,
      RemoteListManagerWithCursorPaginationSlice<HomeFeed> listManagerSlice,
      WineOfTheDaySliceImpl winesOfTheDaySlice, WineLocationsSliceImpl wineLocationsSlice,
      BestWinesUnder200SliceImpl bestWinesUnder200Slice,
      BestWinesUnder500SliceImpl bestWinesUnder500Slice,
      BestWinesUnder1000SliceImpl bestWinesUnder1000Slice,
      BestWinesAnyPriceSliceImpl bestWinesAnyPriceSlice,
      TastingLocationFollowSliceImpl tastingLocationFollowSlice, UserFollowSliceImpl userFollowSlice,
      TastingNoteLikeSliceImpl tastingNoteLikeSlice,
      RecommendationLikeSliceImpl recommendationLikeSlice, UserFollowRepository userFollowRepository,
      TastingLocationFollowRepository tastingLocationFollowRepository,
      TastingNoteLikeRepository tastingNoteLikeRepository,
      RecommendationLikeRepository recommendationLikeRepository,
      BookmarksRepository bookmarksRepository, WineBookmarkSliceImpl wineBookmarkSlice,
      TastingNoteBookmarksSliceImpl tastingNoteBookmarksSlice,
      TastingNoteRepository tastingNoteRepository,
      RecommendationRepository recommendationRepository) {
    // No validation or caching happens here: every call constructs one new LatestFeedViewModel
    // from exactly the objects passed in, in the order they were received.
    return new LatestFeedViewModel(getCompleteHomeFeedUseCase, listManagerSlice, winesOfTheDaySlice, wineLocationsSlice, bestWinesUnder200Slice, bestWinesUnder500Slice, bestWinesUnder1000Slice, bestWinesAnyPriceSlice, tastingLocationFollowSlice, userFollowSlice, tastingNoteLikeSlice, recommendationLikeSlice, userFollowRepository, tastingLocationFollowRepository, tastingNoteLikeRepository, recommendationLikeRepository, bookmarksRepository, wineBookmarkSlice, tastingNoteBookmarksSlice, tastingNoteRepository, recommendationRepository);
  }
}
