/*
 * Builds HomeViewModel instances from eighteen providers. They cover likes, notifications,
 * bookmarks, preferences, follows, two tasting-note repositories, events, location, users, login
 * preferences, the home feed, recommendations, search, stores, auth, the wine cellar and
 * filtering. The providers are fixed when the factory is built, through the constructor or the
 * static create. Each get() call reads one value from every provider in field order and forwards
 * the values to newInstance, which calls the HomeViewModel constructor in the same order.
 * newInstance can also be called directly with ready-made values.
 */
package com.briralia.vinify.ui.home;

import com.briralia.core.data.local.LoginPreferencesSource;
import com.briralia.core.data.local.PreferencesManager;
import com.briralia.core.data.repository.TastingNoteRepository;
import com.briralia.core.domain.FilterManager;
import com.briralia.vinify.api.UserRepository;
import com.briralia.vinify.data.AuthRepository;
import com.briralia.vinify.data.BookmarksRepository;
import com.briralia.vinify.data.EventsRepository;
import com.briralia.vinify.data.FollowRepository;
import com.briralia.vinify.data.HomeFeedRepository;
import com.briralia.vinify.data.LikeRepository;
import com.briralia.vinify.data.LocationRepository;
import com.briralia.vinify.data.NotificationsRepository;
import com.briralia.vinify.data.RecommendationRepository;
import com.briralia.vinify.data.SearchRepository;
import com.briralia.vinify.data.StoreRepository;
import com.briralia.vinify.data.WineCellarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The fields follow the same order as the constructor parameters, get() and newInstance. Keeping
   * that order in step in all four places keeps each value in its proper slot.
   */
  private final Provider<LikeRepository> likeRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  /**
   * Supplies the BookmarksRepository that goes third to newInstance, where the parameter is named
   * bookmarksRepository.
   */
  private final Provider<BookmarksRepository> bookmarkRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  /**
   * Two distinct TastingNoteRepository types are injected, one from
   * com.briralia.core.data.repository and one from com.briralia.vinify.data; they are separate
   * bindings and must not be swapped.
   */
  private final Provider<TastingNoteRepository> tastingNoteRepositoryTempProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * LoginPreferencesSource is a separate binding from PreferencesManager. Both types come from
   * com.briralia.core.data.local, and both reach the view model.
   */
  private final Provider<LoginPreferencesSource> loginPreferencesSourceProvider;

  private final Provider<HomeFeedRepository> homeFeedRepositoryProvider;

  private final Provider<RecommendationRepository> recommendationRepositoryProvider;

  /**
   * This field uses the full package name because the simple name TastingNoteRepository in this
   * file refers to the imported com.briralia.core.data.repository type. This one is passed
   * thirteenth to newInstance and the core one sixth.
   */
  private final Provider<com.briralia.vinify.data.TastingNoteRepository> tastingNoteRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Holds the WineCellarRepository, which is passed as cellarRepository in the seventeenth of the
   * eighteen slots.
   */
  private final Provider<WineCellarRepository> cellarRepositoryProvider;

  /**
   * FilterManager is the only dependency taken from com.briralia.core.domain, and it is the last
   * argument everywhere.
   */
  private final Provider<FilterManager> filterManagerProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory does
   * not need any dependency to exist yet.
   */
  public HomeViewModel_Factory(Provider<LikeRepository> likeRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<BookmarksRepository> bookmarkRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<TastingNoteRepository> tastingNoteRepositoryTempProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider,
      Provider<HomeFeedRepository> homeFeedRepositoryProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<com.briralia.vinify.data.TastingNoteRepository> tastingNoteRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<FilterManager> filterManagerProvider) {
    this.likeRepositoryProvider = likeRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.tastingNoteRepositoryTempProvider = tastingNoteRepositoryTempProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginPreferencesSourceProvider = loginPreferencesSourceProvider;
    this.homeFeedRepositoryProvider = homeFeedRepositoryProvider;
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
    this.tastingNoteRepositoryProvider = tastingNoteRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.cellarRepositoryProvider = cellarRepositoryProvider;
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Calls each provider once, in field order, and returns a new HomeViewModel every time. If a
    // provider's get() throws, the later providers are not called and no view model is built.
    // Whether repeated calls share repository instances depends on how each provider is bound.
    return newInstance(likeRepositoryProvider.get(), notificationsRepositoryProvider.get(), bookmarkRepositoryProvider.get(), preferencesManagerProvider.get(), followRepositoryProvider.get(), tastingNoteRepositoryTempProvider.get(), eventsRepositoryProvider.get(), locationRepositoryProvider.get(), userRepositoryProvider.get(), loginPreferencesSourceProvider.get(), homeFeedRepositoryProvider.get(), recommendationRepositoryProvider.get(), tastingNoteRepositoryProvider.get(), searchRepositoryProvider.get(), storeRepositoryProvider.get(), authRepositoryProvider.get(), cellarRepositoryProvider.get(), filterManagerProvider.get());
  }

  /**
   * Works the same as the constructor and takes the providers in the same eighteen-slot order.
   */
  public static HomeViewModel_Factory create(Provider<LikeRepository> likeRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<BookmarksRepository> bookmarkRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<TastingNoteRepository> tastingNoteRepositoryTempProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider,
      Provider<HomeFeedRepository> homeFeedRepositoryProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<com.briralia.vinify.data.TastingNoteRepository> tastingNoteRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<FilterManager> filterManagerProvider) {
    return new HomeViewModel_Factory(likeRepositoryProvider, notificationsRepositoryProvider, bookmarkRepositoryProvider, preferencesManagerProvider, followRepositoryProvider, tastingNoteRepositoryTempProvider, eventsRepositoryProvider, locationRepositoryProvider, userRepositoryProvider, loginPreferencesSourceProvider, homeFeedRepositoryProvider, recommendationRepositoryProvider, tastingNoteRepositoryProvider, searchRepositoryProvider, storeRepositoryProvider, authRepositoryProvider, cellarRepositoryProvider, filterManagerProvider);
  }

  /**
   * All eighteen parameter types are distinct, so a swapped argument fails to compile. The two
   * TastingNoteRepository types still need care: slot six takes the core type and slot thirteen
   * takes the com.briralia.vinify.data type.
   */
  public static HomeViewModel newInstance(LikeRepository likeRepository,
      NotificationsRepository notificationsRepository, BookmarksRepository bookmarksRepository,
      PreferencesManager preferencesManager, FollowRepository followRepository,
      TastingNoteRepository tastingNoteRepositoryTemp, EventsRepository eventsRepository,
      LocationRepository locationRepository, UserRepository userRepository,
      LoginPreferencesSource loginPreferencesSource, HomeFeedRepository homeFeedRepository,
      RecommendationRepository recommendationRepository,
      com.briralia.vinify.data.TastingNoteRepository tastingNoteRepository,
      SearchRepository searchRepository, StoreRepository storeRepository,
      AuthRepository authRepository, WineCellarRepository cellarRepository,
      FilterManager filterManager) {
    // The values go to the constructor in exactly the order received, with no checks or
    // conversion.
    return new HomeViewModel(likeRepository, notificationsRepository, bookmarksRepository, preferencesManager, followRepository, tastingNoteRepositoryTemp, eventsRepository, locationRepository, userRepository, loginPreferencesSource, homeFeedRepository, recommendationRepository, tastingNoteRepository, searchRepository, storeRepository, authRepository, cellarRepository, filterManager);
  }
}
