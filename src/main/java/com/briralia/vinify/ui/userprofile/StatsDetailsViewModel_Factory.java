/*
 * Builds StatsDetailsViewModel objects for Dagger from seven providers, one for each constructor
 * argument. The constructor or create only stores the providers. Each get call then pulls one
 * value from every provider and passes them, in constructor order, to newInstance, which calls the
 * ViewModel constructor. Two different TastingNoteRepository types are involved, one from the
 * app's data package and one from the core repository package, so each provider has to match its
 * declared type.
 */
package com.briralia.vinify.ui.userprofile;

import com.briralia.core.data.local.LoginPreferencesSource;
import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.BookmarksRepository;
import com.briralia.vinify.data.LikeRepository;
import com.briralia.vinify.data.TastingNoteRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsDetailsViewModel_Factory implements Factory<StatsDetailsViewModel> {
  /**
   * Supplies the TastingNoteRepository from com.briralia.vinify.data, which is the first
   * constructor argument.
   */
  private final Provider<TastingNoteRepository> tastingNoteRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<LikeRepository> likeRepositoryProvider;

  private final Provider<LoginPreferencesSource> loginPreferencesSourceProvider;

  private final Provider<BookmarksRepository> bookmarkRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Supplies the core TastingNoteRepository from com.briralia.core.data.repository. It is a
   * separate type from the one in tastingNoteRepositoryProvider and is passed last.
   */
  private final Provider<com.briralia.core.data.repository.TastingNoteRepository> tastingNoteRepositoryTempProvider;

  /**
   * Only stores the providers. Nothing is resolved until get runs, so building the factory creates
   * no repository.
   */
  public StatsDetailsViewModel_Factory(Provider<TastingNoteRepository> tastingNoteRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider,
      Provider<BookmarksRepository> bookmarkRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<com.briralia.core.data.repository.TastingNoteRepository> tastingNoteRepositoryTempProvider) {
    this.tastingNoteRepositoryProvider = tastingNoteRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.likeRepositoryProvider = likeRepositoryProvider;
    this.loginPreferencesSourceProvider = loginPreferencesSourceProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.tastingNoteRepositoryTempProvider = tastingNoteRepositoryTempProvider;
  }

  @Override
  public StatsDetailsViewModel get() {
    // Queries all seven providers on every call and returns a new ViewModel each time. Whether two
    // ViewModels share a repository depends on how each provider is bound, not on this factory.
    return newInstance(tastingNoteRepositoryProvider.get(), preferencesManagerProvider.get(), likeRepositoryProvider.get(), loginPreferencesSourceProvider.get(), bookmarkRepositoryProvider.get(), resourceProvider.get(), tastingNoteRepositoryTempProvider.get());
  }

  /**
   * Static equivalent of the constructor, which the dependency wiring calls to build the factory.
   */
  public static StatsDetailsViewModel_Factory create(Provider<TastingNoteRepository> tastingNoteRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider,
      Provider<BookmarksRepository> bookmarkRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<com.briralia.core.data.repository.TastingNoteRepository> tastingNoteRepositoryTempProvider) {
    return new StatsDetailsViewModel_Factory(tastingNoteRepositoryProvider, preferencesManagerProvider, likeRepositoryProvider, loginPreferencesSourceProvider, bookmarkRepositoryProvider, resourceProvider, tastingNoteRepositoryTempProvider);
  }

  /**
   * Builds the ViewModel from dependencies that are already resolved, with no providers involved.
   * The argument order must match the StatsDetailsViewModel constructor.
   */
  public static StatsDetailsViewModel newInstance(TastingNoteRepository tastingNoteRepository,
      PreferencesManager preferencesManager, LikeRepository likeRepository,
      LoginPreferencesSource loginPreferencesSource, BookmarksRepository bookmarkRepository,
      ResourceProvider resourceProvider,
      com.briralia.core.data.repository.TastingNoteRepository tastingNoteRepositoryTemp) {
    return new StatsDetailsViewModel(tastingNoteRepository, preferencesManager, likeRepository, loginPreferencesSource, bookmarkRepository, resourceProvider, tastingNoteRepositoryTemp);
  }
}
