/*
 * Assembles FollowingFeedViewModel from nine dependencies. These are a remote list manager slice
 * of TastingNote items, the follow, like and bookmark slice implementations, and the tasting-note,
 * follow, like, session and bookmarks repositories. The factory only stores providers, and nothing
 * is resolved until get() runs. get() reads every provider once, in field order, and forwards the
 * values to newInstance, which calls the view model constructor with the same argument order. The
 * public constructor and create() are equivalent ways to build the factory.
 */
package com.briralia.home.presentation.following_feed;

import com.briralia.core.data.repository.BookmarksRepository;
import com.briralia.core.data.repository.SessionRepository;
import com.briralia.core.data.repository.TastingNoteRepository;
import com.briralia.core.data.repository.follow.UserFollowRepository;
import com.briralia.core.data.repository.like.TastingNoteLikeRepository;
import com.briralia.core.domain.model.tastingnote.TastingNote;
import com.briralia.core.presentation.util.viewmodel.bookmark.tasting_note.TastingNoteBookmarksSliceImpl;
import com.briralia.core.presentation.util.viewmodel.follow.user.UserFollowSliceImpl;
import com.briralia.core.presentation.util.viewmodel.like.tasting_note.TastingNoteLikeSliceImpl;
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingFeedViewModel_Factory implements Factory<FollowingFeedViewModel> {
  /**
   * Supplies the list manager slice typed to TastingNote, passed as the first constructor
   * argument.
   */
  private final Provider<RemoteListManagerSlice<TastingNote>> listManagerSliceProvider;

  private final Provider<TastingNoteRepository> tastingNoteRepositoryProvider;

  /**
   * Concrete slice classes are requested rather than interfaces, so the graph must provide a
   * binding for UserFollowSliceImpl itself.
   */
  private final Provider<UserFollowSliceImpl> userFollowSliceProvider;

  private final Provider<TastingNoteLikeSliceImpl> tastingNoteLikeSliceProvider;

  private final Provider<UserFollowRepository> userFollowRepositoryProvider;

  private final Provider<TastingNoteLikeRepository> tastingNoteLikeRepositoryProvider;

  /**
   * Like the other two slice providers, this needs a binding for the concrete
   * TastingNoteBookmarksSliceImpl class.
   */
  private final Provider<TastingNoteBookmarksSliceImpl> tastingNoteBookmarksSliceProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  /**
   * All nine parameter types are distinct, so a swapped or misplaced argument fails to compile
   * instead of silently miswiring a dependency.
   */
  public FollowingFeedViewModel_Factory(
      Provider<RemoteListManagerSlice<TastingNote>> listManagerSliceProvider,
      Provider<TastingNoteRepository> tastingNoteRepositoryProvider,
      Provider<UserFollowSliceImpl> userFollowSliceProvider,
      Provider<TastingNoteLikeSliceImpl> tastingNoteLikeSliceProvider,
      Provider<UserFollowRepository> userFollowRepositoryProvider,
      Provider<TastingNoteLikeRepository> tastingNoteLikeRepositoryProvider,
      Provider<TastingNoteBookmarksSliceImpl> tastingNoteBookmarksSliceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider) {
    this.listManagerSliceProvider = listManagerSliceProvider;
    this.tastingNoteRepositoryProvider = tastingNoteRepositoryProvider;
    this.userFollowSliceProvider = userFollowSliceProvider;
    this.tastingNoteLikeSliceProvider = tastingNoteLikeSliceProvider;
    this.userFollowRepositoryProvider = userFollowRepositoryProvider;
    this.tastingNoteLikeRepositoryProvider = tastingNoteLikeRepositoryProvider;
    this.tastingNoteBookmarksSliceProvider = tastingNoteBookmarksSliceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
  }

  @Override
  public FollowingFeedViewModel get() {
    // Each call resolves all nine providers again, so an unscoped dependency yields a new object
    // for every view model. If any provider throws, no view model is built.
    return newInstance(listManagerSliceProvider.get(), tastingNoteRepositoryProvider.get(), userFollowSliceProvider.get(), tastingNoteLikeSliceProvider.get(), userFollowRepositoryProvider.get(), tastingNoteLikeRepositoryProvider.get(), tastingNoteBookmarksSliceProvider.get(), sessionRepositoryProvider.get(), bookmarksRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same nine providers in the same order.
   */
  public static FollowingFeedViewModel_Factory create(
      Provider<RemoteListManagerSlice<TastingNote>> listManagerSliceProvider,
      Provider<TastingNoteRepository> tastingNoteRepositoryProvider,
      Provider<UserFollowSliceImpl> userFollowSliceProvider,
      Provider<TastingNoteLikeSliceImpl> tastingNoteLikeSliceProvider,
      Provider<UserFollowRepository> userFollowRepositoryProvider,
      Provider<TastingNoteLikeRepository> tastingNoteLikeRepositoryProvider,
      Provider<TastingNoteBookmarksSliceImpl> tastingNoteBookmarksSliceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider) {
    return new FollowingFeedViewModel_Factory(listManagerSliceProvider, tastingNoteRepositoryProvider, userFollowSliceProvider, tastingNoteLikeSliceProvider, userFollowRepositoryProvider, tastingNoteLikeRepositoryProvider, tastingNoteBookmarksSliceProvider, sessionRepositoryProvider, bookmarksRepositoryProvider);
  }

  /**
   * Calls the view model constructor directly. Adding, removing or reordering a constructor
   * parameter requires matching changes here, in get(), create(), the constructor and the fields.
   */
  public static FollowingFeedViewModel newInstance(
      RemoteListManagerSlice<TastingNote> listManagerSlice,
      TastingNoteRepository tastingNoteRepository, UserFollowSliceImpl userFollowSlice,
      TastingNoteLikeSliceImpl tastingNoteLikeSlice,
      UserFollowRepository userFollowRepository,
      TastingNoteLikeRepository tastingNoteLikeRepository,
      TastingNoteBookmarksSliceImpl tastingNoteBookmarksSlice,
      SessionRepository sessionRepository, BookmarksRepository bookmarksRepository) {
    return new FollowingFeedViewModel(listManagerSlice, tastingNoteRepository, userFollowSlice, tastingNoteLikeSlice, userFollowRepository, tastingNoteLikeRepository, tastingNoteBookmarksSlice, sessionRepository, bookmarksRepository);
  }
}
