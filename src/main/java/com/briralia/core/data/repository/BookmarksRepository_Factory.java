/*
 * Supplies BookmarksRepository objects to Dagger, each built on the BookmarksApi that the stored
 * provider yields at the moment get() is called.
 */
package com.briralia.core.data.repository;

import com.briralia.core.data.remote.api.BookmarksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarksRepository_Factory implements Factory<BookmarksRepository> {
  private final Provider<BookmarksApi> bookmarksApiProvider;

  public BookmarksRepository_Factory(Provider<BookmarksApi> bookmarksApiProvider) {
    this.bookmarksApiProvider = bookmarksApiProvider;
  }

  @Override
  public BookmarksRepository get() {
    return newInstance(bookmarksApiProvider.get());
  }

  /**
   * Each call returns a new factory; nothing is cached here, unlike the holder-based factories for
   * classes without dependencies.
   */
  public static BookmarksRepository_Factory create(Provider<BookmarksApi> bookmarksApiProvider) {
    return new BookmarksRepository_Factory(bookmarksApiProvider);
  }

  public static BookmarksRepository newInstance(BookmarksApi bookmarksApi) {
    return new BookmarksRepository(bookmarksApi);
  }
}
