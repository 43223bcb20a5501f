/*
 * Builds WineBookmarkSliceImpl objects for Dagger from three dependency providers: a coroutine
 * scope, a bookmarks repository and a session repository. The constructor or create stores the
 * providers, and get() pulls one value from each and hands them to newInstance, which calls the
 * slice's constructor.
 */
package com.briralia.core.presentation.util.viewmodel.bookmark.wine;

import com.briralia.core.data.repository.BookmarksRepository;
import com.briralia.core.data.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class WineBookmarkSliceImpl_Factory implements Factory<WineBookmarkSliceImpl> {
  /**
   * The providers are held rather than their values, so each get() call asks them afresh; the
   * fields are final and are never reassigned.
   */
  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public WineBookmarkSliceImpl_Factory(Provider<CoroutineScope> viewModelScopeProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public WineBookmarkSliceImpl get() {
    // Java evaluates arguments left to right, so the scope provider is asked first, then the
    // bookmarks provider, then the session provider; a new slice is built on every call.
    return newInstance(viewModelScopeProvider.get(), bookmarksRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static WineBookmarkSliceImpl_Factory create(Provider<CoroutineScope> viewModelScopeProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new WineBookmarkSliceImpl_Factory(viewModelScopeProvider, bookmarksRepositoryProvider, sessionRepositoryProvider);
  }

  public static WineBookmarkSliceImpl newInstance(CoroutineScope viewModelScope,
      BookmarksRepository bookmarksRepository, SessionRepository sessionRepository) {
    return new WineBookmarkSliceImpl(viewModelScope, bookmarksRepository, sessionRepository);
  }
}
