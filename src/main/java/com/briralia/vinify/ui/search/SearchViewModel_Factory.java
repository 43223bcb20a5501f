/*
 * Builds SearchViewModel objects for Dagger from seven providers: the search, store, bookmarks,
 * user and auth repositories, preferences and a resource provider. Construction only stores the
 * providers. Each get() resolves all seven and forwards them through newInstance to the
 * constructor, so each call yields a separate ViewModel built from whatever the providers return
 * at that moment.
 */
package com.briralia.vinify.ui.search;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.api.UserRepository;
import com.briralia.vinify.data.AuthRepository;
import com.briralia.vinify.data.BookmarksRepository;
import com.briralia.vinify.data.SearchRepository;
import com.briralia.vinify.data.StoreRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<BookmarksRepository> bookmarkRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds a Provider of ResourceProvider, not a ResourceProvider itself; get() unwraps it like the
   * other providers.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Stores the seven providers without calling any of them, so building the factory never builds a
   * repository.
   */
  public SearchViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<BookmarksRepository> bookmarkRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ResourceProvider> resourceProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Resolves every provider in newInstance's parameter order on each call. If any provider
    // throws, construction stops before the SearchViewModel constructor runs.
    return newInstance(searchRepositoryProvider.get(), storeRepositoryProvider.get(), preferencesManagerProvider.get(), bookmarkRepositoryProvider.get(), userRepositoryProvider.get(), resourceProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static entry point used when wiring the graph; it is equivalent to calling the constructor.
   */
  public static SearchViewModel_Factory create(Provider<SearchRepository> searchRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<BookmarksRepository> bookmarkRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ResourceProvider> resourceProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new SearchViewModel_Factory(searchRepositoryProvider, storeRepositoryProvider, preferencesManagerProvider, bookmarkRepositoryProvider, userRepositoryProvider, resourceProvider, authRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies. The argument order
   * mirrors SearchViewModel's constructor, and because all seven parameter types differ, a
   * misordered call fails to compile.
   */
  public static SearchViewModel newInstance(SearchRepository searchRepository,
      StoreRepository storeRepository, PreferencesManager preferencesManager,
      BookmarksRepository bookmarkRepository, UserRepository userRepository,
      ResourceProvider resourceProvider, AuthRepository authRepository) {
    return new SearchViewModel(searchRepository, storeRepository, preferencesManager, bookmarkRepository, userRepository, resourceProvider, authRepository);
  }
}
