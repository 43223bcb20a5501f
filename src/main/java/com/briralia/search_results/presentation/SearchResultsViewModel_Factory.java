/*
 * Dagger factory for SearchResultsViewModel, holding a provider for each of its six constructor
 * arguments: the search repository, a remote list slice typed to SearchWine, the wine bookmark
 * slice, the filter manager, and the session and bookmarks repositories. create only stores the
 * providers; get resolves all of them and hands them to newInstance, which calls the constructor.
 */
package com.briralia.search_results.presentation;

import com.briralia.core.data.repository.BookmarksRepository;
import com.briralia.core.data.repository.SessionRepository;
import com.briralia.core.domain.FilterManager;
import com.briralia.core.presentation.util.viewmodel.bookmark.wine.WineBookmarkSliceImpl;
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice;
import com.briralia.search_results.data.repository.SearchRepository;
import com.briralia.search_results.domain.model.SearchWine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultsViewModel_Factory implements Factory<SearchResultsViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Provider for the exact parameterized type RemoteListManagerSlice of SearchWine, so the graph
   * needs a binding for that specific type argument.
   */
  private final Provider<RemoteListManagerSlice<SearchWine>> listSliceProvider;

  /**
   * Asks for the concrete WineBookmarkSliceImpl rather than an interface, so the graph needs a
   * binding for that class itself.
   */
  private final Provider<WineBookmarkSliceImpl> wineBookmarkSliceProvider;

  private final Provider<FilterManager> filterManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  public SearchResultsViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<RemoteListManagerSlice<SearchWine>> listSliceProvider,
      Provider<WineBookmarkSliceImpl> wineBookmarkSliceProvider,
      Provider<FilterManager> filterManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.listSliceProvider = listSliceProvider;
    this.wineBookmarkSliceProvider = wineBookmarkSliceProvider;
    this.filterManagerProvider = filterManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
  }

  @Override
  public SearchResultsViewModel get() {
    // Every call resolves all six providers in parameter order and builds a new view model;
    // whether the slices are fresh or shared depends on each provider's scoping.
    return newInstance(searchRepositoryProvider.get(), listSliceProvider.get(), wineBookmarkSliceProvider.get(), filterManagerProvider.get(), sessionRepositoryProvider.get(), bookmarksRepositoryProvider.get());
  }

  public static SearchResultsViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<RemoteListManagerSlice<SearchWine>> listSliceProvider,
      Provider<WineBookmarkSliceImpl> wineBookmarkSliceProvider,
      Provider<FilterManager> filterManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider) {
    return new SearchResultsViewModel_Factory(searchRepositoryProvider, listSliceProvider, wineBookmarkSliceProvider, filterManagerProvider, sessionRepositoryProvider, bookmarksRepositoryProvider);
  }

  /**
   * Argument order must match the SearchResultsViewModel constructor; any change there means
   * updating this method, the fields, the constructor of this factory and create.
   */
  public static SearchResultsViewModel newInstance(SearchRepository searchRepository,
      RemoteListManagerSlice<SearchWine> listSlice, WineBookmarkSliceImpl wineBookmarkSlice,
      FilterManager filterManager, SessionRepository sessionRepository,
      BookmarksRepository bookmarksRepository) {
    return new SearchResultsViewModel(searchRepository, listSlice, wineBookmarkSlice, filterManager, sessionRepository, bookmarksRepository);
  }
}
