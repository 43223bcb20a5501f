/*
 * Dagger factory that builds a StoreProfileViewModel from seven dependency providers. The
 * constructor and create only store the providers, and nothing is resolved until get. get pulls
 * one value from each provider and passes them to newInstance in the order the view model's
 * constructor expects.
 */
package com.briralia.vinify.ui.storeprofile;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.AuthRepository;
import com.briralia.vinify.data.BookmarksRepository;
import com.briralia.vinify.data.FilterRepository;
import com.briralia.vinify.data.SearchRepository;
import com.briralia.vinify.data.StoreRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreProfileViewModel_Factory implements Factory<StoreProfileViewModel> {
  // Providers are held instead of resolved values, so each get call resolves its dependencies
  // according to each provider's own scope.
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BookmarksRepository> bookmarkRepositoryProvider;

  // The constructor only stores the providers and does not call any of them.
  public StoreProfileViewModel_Factory(Provider<StoreRepository> storeRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BookmarksRepository> bookmarkRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  @Override
  public StoreProfileViewModel get() {
    // Each call builds a new view model, reading the providers in argument order from the store
    // repository first to the bookmarks repository last.
    return newInstance(storeRepositoryProvider.get(), searchRepositoryProvider.get(), preferencesManagerProvider.get(), authRepositoryProvider.get(), filterRepositoryProvider.get(), resourceProvider.get(), bookmarkRepositoryProvider.get());
  }

  // Equivalent to the constructor and returns the concrete factory type.
  public static StoreProfileViewModel_Factory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BookmarksRepository> bookmarkRepositoryProvider) {
    return new StoreProfileViewModel_Factory(storeRepositoryProvider, searchRepositoryProvider, preferencesManagerProvider, authRepositoryProvider, filterRepositoryProvider, resourceProvider, bookmarkRepositoryProvider);
  }

  // Builds the view model from values that are already resolved, bypassing the providers entirely.
  // The argument order here must match StoreProfileViewModel's constructor.
  public static StoreProfileViewModel newInstance(StoreRepository storeRepository,
      SearchRepository searchRepository, PreferencesManager preferencesManager,
      AuthRepository authRepository, FilterRepository filterRepository,
      ResourceProvider resourceProvider, BookmarksRepository bookmarkRepository) {
    return new StoreProfileViewModel(storeRepository, searchRepository, preferencesManager, authRepository, filterRepository, resourceProvider, bookmarkRepository);
  }
}
