/*
 * Builds SearchWinesViewModel objects from a search-repository provider and a preferences
 * provider. Both providers are stored at construction and resolved only inside get(), which
 * forwards the results through newInstance to the constructor.
 */
package com.briralia.vinify.ui.search;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchWinesViewModel_Factory implements Factory<SearchWinesViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SearchWinesViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public SearchWinesViewModel get() {
    // Each call resolves both providers anew and returns a separate ViewModel. Sharing of the
    // underlying objects depends on the providers' scopes.
    return newInstance(searchRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  public static SearchWinesViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SearchWinesViewModel_Factory(searchRepositoryProvider, preferencesManagerProvider);
  }

  /**
   * Static construction path that skips the providers; the arguments follow the constructor's
   * order.
   */
  public static SearchWinesViewModel newInstance(SearchRepository searchRepository,
      PreferencesManager preferencesManager) {
    return new SearchWinesViewModel(searchRepository, preferencesManager);
  }
}
