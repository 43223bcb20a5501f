/*
 * Builds LocationProfileTastingNotesViewModel instances for Dagger from eight providers, one for
 * each constructor argument. The constructor only stores the providers. Each get call asks every
 * provider for a value and passes the values, in constructor order, to newInstance, which calls
 * the view model constructor. create is a static way to build the factory from providers, and
 * newInstance builds a view model from dependencies the caller already holds. Two different
 * TastingNoteRepository types are involved, one from the vinify data package and one from the core
 * repository package.
 */
package com.briralia.vinify.ui.locationprofile;

import com.briralia.core.data.local.LoginPreferencesSource;
import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.BookmarksRepository;
import com.briralia.vinify.data.LikeRepository;
import com.briralia.vinify.data.LocationRepository;
import com.briralia.vinify.data.RecommendationRepository;
import com.briralia.vinify.data.TastingNoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationProfileTastingNotesViewModel_Factory implements Factory<LocationProfileTastingNotesViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<LikeRepository> likeRepositoryProvider;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LoginPreferencesSource> loginPreferencesSourceProvider;

  private final Provider<RecommendationRepository> recommendationRepositoryProvider;

  private final Provider<TastingNoteRepository> tastingNoteRepositoryProvider;

  /**
   * Holds the core package's TastingNoteRepository, a type distinct from the one above despite the
   * shared simple name, which is why it is written with its full package name.
   */
  private final Provider<com.briralia.core.data.repository.TastingNoteRepository> tastingNoteRepositoryTempProvider;

  public LocationProfileTastingNotesViewModel_Factory(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<TastingNoteRepository> tastingNoteRepositoryProvider,
      Provider<com.briralia.core.data.repository.TastingNoteRepository> tastingNoteRepositoryTempProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.likeRepositoryProvider = likeRepositoryProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.loginPreferencesSourceProvider = loginPreferencesSourceProvider;
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
    this.tastingNoteRepositoryProvider = tastingNoteRepositoryProvider;
    this.tastingNoteRepositoryTempProvider = tastingNoteRepositoryTempProvider;
  }

  @Override
  public LocationProfileTastingNotesViewModel get() {
    // Builds a new view model on each call; whether the dependencies are shared or fresh is
    // decided by how each provider is bound, not by this factory.
    return newInstance(preferencesManagerProvider.get(), likeRepositoryProvider.get(), bookmarksRepositoryProvider.get(), locationRepositoryProvider.get(), loginPreferencesSourceProvider.get(), recommendationRepositoryProvider.get(), tastingNoteRepositoryProvider.get(), tastingNoteRepositoryTempProvider.get());
  }

  public static LocationProfileTastingNotesViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<TastingNoteRepository> tastingNoteRepositoryProvider,
      Provider<com.briralia.core.data.repository.TastingNoteRepository> tastingNoteRepositoryTempProvider) {
    // Equivalent to calling the constructor; factories built this way share nothing except the
    // providers passed in.
    return new LocationProfileTastingNotesViewModel_Factory(preferencesManagerProvider, likeRepositoryProvider, bookmarksRepositoryProvider, locationRepositoryProvider, loginPreferencesSourceProvider, recommendationRepositoryProvider, tastingNoteRepositoryProvider, tastingNoteRepositoryTempProvider);
  }

  public static LocationProfileTastingNotesViewModel newInstance(
      PreferencesManager preferencesManager, LikeRepository likeRepository,
      BookmarksRepository bookmarksRepository, LocationRepository locationRepository,
      LoginPreferencesSource loginPreferencesSource,
      RecommendationRepository recommendationRepository,
      TastingNoteRepository tastingNoteRepository,
      com.briralia.core.data.repository.TastingNoteRepository tastingNoteRepositoryTemp) {
    // Arguments are positional and must stay in the view model constructor's order; the last two
    // differ only by package, so the compiler still catches them if they are swapped.
    return new LocationProfileTastingNotesViewModel(preferencesManager, likeRepository, bookmarksRepository, locationRepository, loginPreferencesSource, recommendationRepository, tastingNoteRepository, tastingNoteRepositoryTemp);
  }
}
