/*
 * Creates UserProfileViewModel objects for Dagger from nine providers covering users, follows,
 * notifications, session, likes, bookmarks, recommendations and two kinds of tasting-note
 * repository. Construction or create only stores the providers. Each get call resolves every
 * provider and passes the values, in constructor order, through newInstance to the ViewModel
 * constructor. UserRepository comes from the api package, while SessionRepository and one
 * TastingNoteRepository come from the core package, so same-named types must not be swapped
 * between the two packages.
 */
package com.briralia.vinify.ui.userprofile;

import com.briralia.core.data.repository.SessionRepository;
import com.briralia.vinify.api.UserRepository;
import com.briralia.vinify.data.BookmarksRepository;
import com.briralia.vinify.data.FollowRepository;
import com.briralia.vinify.data.LikeRepository;
import com.briralia.vinify.data.NotificationsRepository;
import com.briralia.vinify.data.RecommendationRepository;
import com.briralia.vinify.data.TastingNoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  /**
   * Supplies the UserRepository from com.briralia.vinify.api, which is the first constructor
   * argument.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  /**
   * Supplies the SessionRepository from the core repository package, passed fourth.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<LikeRepository> likeRepositoryProvider;

  private final Provider<BookmarksRepository> bookmarkRepositoryProvider;

  private final Provider<RecommendationRepository> recommendationRepositoryProvider;

  /**
   * Supplies the TastingNoteRepository from com.briralia.vinify.data, passed eighth.
   */
  private final Provider<TastingNoteRepository> tastingNoteRepositoryProvider;

  /**
   * Supplies the core TastingNoteRepository, a different type from tastingNoteRepositoryProvider,
   * passed ninth and last.
   */
  private final Provider<com.briralia.core.data.repository.TastingNoteRepository> tastingNoteRepositoryTempProvider;

  /**
   * Stores the nine providers without calling them, so building the factory creates no repository.
   */
  public UserProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<BookmarksRepository> bookmarkRepositoryProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<TastingNoteRepository> tastingNoteRepositoryProvider,
      Provider<com.briralia.core.data.repository.TastingNoteRepository> tastingNoteRepositoryTempProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.likeRepositoryProvider = likeRepositoryProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
    this.tastingNoteRepositoryProvider = tastingNoteRepositoryProvider;
    this.tastingNoteRepositoryTempProvider = tastingNoteRepositoryTempProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Resolves all nine providers on every call and returns a new UserProfileViewModel each time.
    // Whether instances are shared depends on the providers' bindings.
    return newInstance(userRepositoryProvider.get(), followRepositoryProvider.get(), notificationsRepositoryProvider.get(), sessionRepositoryProvider.get(), likeRepositoryProvider.get(), bookmarkRepositoryProvider.get(), recommendationRepositoryProvider.get(), tastingNoteRepositoryProvider.get(), tastingNoteRepositoryTempProvider.get());
  }

  /**
   * Static equivalent of the constructor, used by the dependency wiring.
   */
  public static UserProfileViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<BookmarksRepository> bookmarkRepositoryProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<TastingNoteRepository> tastingNoteRepositoryProvider,
      Provider<com.briralia.core.data.repository.TastingNoteRepository> tastingNoteRepositoryTempProvider) {
    return new UserProfileViewModel_Factory(userRepositoryProvider, followRepositoryProvider, notificationsRepositoryProvider, sessionRepositoryProvider, likeRepositoryProvider, bookmarkRepositoryProvider, recommendationRepositoryProvider, tastingNoteRepositoryProvider, tastingNoteRepositoryTempProvider);
  }

  /**
   * Builds the ViewModel from resolved dependencies. The parameter order must stay aligned with
   * the UserProfileViewModel constructor.
   */
  public static UserProfileViewModel newInstance(UserRepository userRepository,
      FollowRepository followRepository, NotificationsRepository notificationsRepository,
      SessionRepository sessionRepository, LikeRepository likeRepository,
      BookmarksRepository bookmarkRepository, RecommendationRepository recommendationRepository,
      TastingNoteRepository tastingNoteRepository,
      com.briralia.core.data.repository.TastingNoteRepository tastingNoteRepositoryTemp) {
    return new UserProfileViewModel(userRepository, followRepository, notificationsRepository, sessionRepository, likeRepository, bookmarkRepository, recommendationRepository, tastingNoteRepository, tastingNoteRepositoryTemp);
  }
}
