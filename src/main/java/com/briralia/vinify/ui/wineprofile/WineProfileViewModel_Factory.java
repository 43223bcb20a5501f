/*
 * Supplies WineProfileViewModel instances to Dagger. The constructor sets nine final providers,
 * one per view model dependency. get() draws one value from each provider and passes them in order
 * to newInstance, which runs the view model constructor. create() is a static route to the same
 * constructor, and callers that already hold the dependencies can call newInstance directly.
 */
package com.briralia.vinify.ui.wineprofile;

import com.briralia.core.data.repository.SessionRepository;
import com.briralia.core.domain.FilterManager;
import com.briralia.vinify.data.BackInStoreSubscriptionRepository;
import com.briralia.vinify.data.BookmarksRepository;
import com.briralia.vinify.data.FollowRepository;
import com.briralia.vinify.data.LikeRepository;
import com.briralia.vinify.data.WineCellarRepository;
import com.briralia.vinify.data.WineRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineProfileViewModel_Factory implements Factory<WineProfileViewModel> {
  /**
   * All nine provider fields are final and set once, so a given factory keeps drawing from the
   * same sources for its whole life.
   */
  private final Provider<WineRepository> wineRepositoryProvider;

  private final Provider<LikeRepository> likeRepositoryProvider;

  private final Provider<BookmarksRepository> bookmarkRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FilterManager> filterManagerProvider;

  private final Provider<BackInStoreSubscriptionRepository> backInStoreSubscriptionRepositoryProvider;

  /**
   * Unlike its siblings, this field has no Provider suffix in its name, but it still holds a
   * Provider of ResourceProvider, not the ResourceProvider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<WineCellarRepository> cellarRepositoryProvider;

  public WineProfileViewModel_Factory(Provider<WineRepository> wineRepositoryProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<BookmarksRepository> bookmarkRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FilterManager> filterManagerProvider,
      Provider<BackInStoreSubscriptionRepository> backInStoreSubscriptionRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider) {
    // Arguments are stored as given with no null check, so a null provider only fails later, when
    // get() calls it.
    this.wineRepositoryProvider = wineRepositoryProvider;
    this.likeRepositoryProvider = likeRepositoryProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.filterManagerProvider = filterManagerProvider;
    this.backInStoreSubscriptionRepositoryProvider = backInStoreSubscriptionRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.cellarRepositoryProvider = cellarRepositoryProvider;
  }

  @Override
  public WineProfileViewModel get() {
    // Providers are queried in field order on every call, so each get() yields a fresh view model.
    // If any provider throws, the view model constructor never runs, though the providers called
    // before it have already produced values.
    return newInstance(wineRepositoryProvider.get(), likeRepositoryProvider.get(), bookmarkRepositoryProvider.get(), followRepositoryProvider.get(), sessionRepositoryProvider.get(), filterManagerProvider.get(), backInStoreSubscriptionRepositoryProvider.get(), resourceProvider.get(), cellarRepositoryProvider.get());
  }

  public static WineProfileViewModel_Factory create(
      Provider<WineRepository> wineRepositoryProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<BookmarksRepository> bookmarkRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FilterManager> filterManagerProvider,
      Provider<BackInStoreSubscriptionRepository> backInStoreSubscriptionRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider) {
    // Forwards the arguments in the same order the constructor declares them, so create and the
    // constructor stay interchangeable.
    return new WineProfileViewModel_Factory(wineRepositoryProvider, likeRepositoryProvider, bookmarkRepositoryProvider, followRepositoryProvider, sessionRepositoryProvider, filterManagerProvider, backInStoreSubscriptionRepositoryProvider, resourceProvider, cellarRepositoryProvider);
  }

  public static WineProfileViewModel newInstance(WineRepository wineRepository,
      LikeRepository likeRepository, BookmarksRepository bookmarkRepository,
      FollowRepository followRepository, SessionRepository sessionRepository,
      FilterManager filterManager,
      BackInStoreSubscriptionRepository backInStoreSubscriptionRepository,
      ResourceProvider resourceProvider, WineCellarRepository cellarRepository) {
    // All nine parameter types are distinct, so swapping two arguments of one type is impossible.
    // Any reordering is caught at compile time rather than wiring a repository into the wrong
    // slot.
    return new WineProfileViewModel(wineRepository, likeRepository, bookmarkRepository, followRepository, sessionRepository, filterManager, backInStoreSubscriptionRepository, resourceProvider, cellarRepository);
  }
}
