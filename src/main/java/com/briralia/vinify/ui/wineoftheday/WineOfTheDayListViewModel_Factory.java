/*
 * Builds WineOfTheDayListViewModel for dependency injection from five providers: preferences, home
 * feed, likes, resources and bookmarks. The constructor only stores the providers. Each get call
 * asks every provider for a value and hands all five to newInstance, so whether view models share
 * these objects depends on how each provider is scoped. create is a static shortcut for the
 * constructor, and newInstance builds the view model directly from ready values.
 */
package com.briralia.vinify.ui.wineoftheday;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.BookmarksRepository;
import com.briralia.vinify.data.HomeFeedRepository;
import com.briralia.vinify.data.LikeRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineOfTheDayListViewModel_Factory implements Factory<WineOfTheDayListViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<HomeFeedRepository> homeFeedRepositoryProvider;

  private final Provider<LikeRepository> likeRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  public WineOfTheDayListViewModel_Factory(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<HomeFeedRepository> homeFeedRepositoryProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.homeFeedRepositoryProvider = homeFeedRepositoryProvider;
    this.likeRepositoryProvider = likeRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
  }

  @Override
  public WineOfTheDayListViewModel get() {
    // Providers are read here and not at construction, so each call gets whatever each provider
    // yields at that moment.
    return newInstance(preferencesManagerProvider.get(), homeFeedRepositoryProvider.get(), likeRepositoryProvider.get(), resourceProvider.get(), bookmarksRepositoryProvider.get());
  }

  public static WineOfTheDayListViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<HomeFeedRepository> homeFeedRepositoryProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider) {
    return new WineOfTheDayListViewModel_Factory(preferencesManagerProvider, homeFeedRepositoryProvider, likeRepositoryProvider, resourceProvider, bookmarksRepositoryProvider);
  }

  public static WineOfTheDayListViewModel newInstance(PreferencesManager preferencesManager,
      HomeFeedRepository homeFeedRepository, LikeRepository likeRepository,
      ResourceProvider resourceProvider, BookmarksRepository bookmarksRepository) {
    // Arguments are passed through in the same order the view model constructor takes them.
    return new WineOfTheDayListViewModel(preferencesManager, homeFeedRepository, likeRepository, resourceProvider, bookmarksRepository);
  }
}
