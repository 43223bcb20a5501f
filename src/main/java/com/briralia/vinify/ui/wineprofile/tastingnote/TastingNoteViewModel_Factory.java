/*
 * Builds a TastingNoteViewModel from eight Providers captured at construction. get() asks every
 * provider for a value, in constructor order, and hands the results to newInstance, which calls
 * the view-model constructor with the same argument order. Whether those values are fresh or
 * shared depends on each provider. create is the static way to obtain a factory, and newInstance
 * can be called directly when the dependencies are already at hand. Two of the providers supply
 * different TastingNoteRepository types, one from com.briralia.vinify.data and one from
 * com.briralia.core.data.repository.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.core.data.repository.SessionRepository;
import com.briralia.vinify.data.BookmarksRepository;
import com.briralia.vinify.data.FollowRepository;
import com.briralia.vinify.data.LikeRepository;
import com.briralia.vinify.data.TastingNoteRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TastingNoteViewModel_Factory implements Factory<TastingNoteViewModel> {
  // Supplies the vinify-data tasting-note repository; the next field holds the core-data type with
  // the same simple name, and the two are distinct types.
  private final Provider<TastingNoteRepository> tastingNoteRepositoryProvider;

  private final Provider<com.briralia.core.data.repository.TastingNoteRepository> tastingNoteRepositoryTempProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<LikeRepository> likeRepositoryProvider;

  private final Provider<BookmarksRepository> bookmarkRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public TastingNoteViewModel_Factory(
      Provider<TastingNoteRepository> tastingNoteRepositoryProvider,
      Provider<com.briralia.core.data.repository.TastingNoteRepository> tastingNoteRepositoryTempProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<BookmarksRepository> bookmarkRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Providers are only stored here, and none is called until get(), so building the factory
    // creates no dependencies.
    this.tastingNoteRepositoryProvider = tastingNoteRepositoryProvider;
    this.tastingNoteRepositoryTempProvider = tastingNoteRepositoryTempProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.likeRepositoryProvider = likeRepositoryProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TastingNoteViewModel get() {
    // All eight values are obtained as arguments before newInstance runs, so a provider that
    // throws stops the call before any view model is built.
    return newInstance(tastingNoteRepositoryProvider.get(), tastingNoteRepositoryTempProvider.get(), preferencesManagerProvider.get(), likeRepositoryProvider.get(), bookmarkRepositoryProvider.get(), sessionRepositoryProvider.get(), followRepositoryProvider.get(), resourceProvider.get());
  }

  public static TastingNoteViewModel_Factory create(
      Provider<TastingNoteRepository> tastingNoteRepositoryProvider,
      Provider<com.briralia.core.data.repository.TastingNoteRepository> tastingNoteRepositoryTempProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<BookmarksRepository> bookmarkRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Wraps the same eight providers without resolving them, and each call returns a new factory.
    return new TastingNoteViewModel_Factory(tastingNoteRepositoryProvider, tastingNoteRepositoryTempProvider, preferencesManagerProvider, likeRepositoryProvider, bookmarkRepositoryProvider, sessionRepositoryProvider, followRepositoryProvider, resourceProvider);
  }

  public static TastingNoteViewModel newInstance(TastingNoteRepository tastingNoteRepository,
      com.briralia.core.data.repository.TastingNoteRepository tastingNoteRepositoryTemp,
      PreferencesManager preferencesManager, LikeRepository likeRepository,
      BookmarksRepository bookmarkRepository, SessionRepository sessionRepository,
      FollowRepository followRepository, ResourceProvider resourceProvider) {
    // Passes the arguments straight through, in the order the TastingNoteViewModel constructor
    // takes them and with no checks, so a null argument reaches the constructor unchanged.
    return new TastingNoteViewModel(tastingNoteRepository, tastingNoteRepositoryTemp, preferencesManager, likeRepository, bookmarkRepository, sessionRepository, followRepository, resourceProvider);
  }
}
