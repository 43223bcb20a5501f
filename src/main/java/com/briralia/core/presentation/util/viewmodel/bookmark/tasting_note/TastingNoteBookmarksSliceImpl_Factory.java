/*
 * Builds a TastingNoteBookmarksSliceImpl from a CoroutineScope, a BookmarksRepository and a
 * SessionRepository. The factory keeps the three providers and resolves them only in get, in
 * constructor-argument order: scope, then bookmarks repository, then session repository.
 * newInstance passes the same three objects straight to the constructor, so callers holding ready
 * objects can skip the providers.
 */
package com.briralia.core.presentation.util.viewmodel.bookmark.tasting_note;

import com.briralia.core.data.repository.BookmarksRepository;
import com.briralia.core.data.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TastingNoteBookmarksSliceImpl_Factory implements Factory<TastingNoteBookmarksSliceImpl> {
  /**
   * Whatever CoroutineScope this provider returns is passed to the slice unchanged, and the
   * factory does no checking of its lifetime.
   */
  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public TastingNoteBookmarksSliceImpl_Factory(Provider<CoroutineScope> viewModelScopeProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public TastingNoteBookmarksSliceImpl get() {
    // A new slice is created on each get, each one receiving whatever scope and repositories the
    // providers return at that time.
    return newInstance(viewModelScopeProvider.get(), bookmarksRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static TastingNoteBookmarksSliceImpl_Factory create(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new TastingNoteBookmarksSliceImpl_Factory(viewModelScopeProvider, bookmarksRepositoryProvider, sessionRepositoryProvider);
  }

  public static TastingNoteBookmarksSliceImpl newInstance(CoroutineScope viewModelScope,
      BookmarksRepository bookmarksRepository, SessionRepository sessionRepository) {
    return new TastingNoteBookmarksSliceImpl(viewModelScope, bookmarksRepository, sessionRepository);
  }
}
