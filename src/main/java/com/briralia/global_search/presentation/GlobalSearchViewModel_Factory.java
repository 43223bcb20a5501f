/*
 * Builds GlobalSearchViewModel instances from six providers, one for each constructor argument.
 * The constructor only stores the providers, so no dependency is resolved until get() runs. get()
 * then pulls one value from each provider and passes them to newInstance, which calls the view
 * model constructor. create() wraps a set of providers in a factory, and newInstance can be called
 * directly when the dependencies are already built.
 */
package com.briralia.global_search.presentation;

import com.briralia.core.data.repository.SessionRepository;
import com.briralia.core.data.repository.UsersRepository;
import com.briralia.core.domain.FilterManager;
import com.briralia.core.domain.usecase.FetchStoresAndSortByProximityAndFavoritism;
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice;
import com.briralia.global_search.data.repository.GlobalSearchRepository;
import com.briralia.global_search.domain.model.GlobalSearch;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalSearchViewModel_Factory implements Factory<GlobalSearchViewModel> {
  // The providers are kept instead of their values, so each get() asks them again; whether that
  // gives a shared or a fresh object depends on how each dependency is bound.
  private final Provider<GlobalSearchRepository> globalSearchRepositoryProvider;

  private final Provider<RemoteListManagerSlice<GlobalSearch>> listManagerSliceProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FilterManager> filterManagerProvider;

  private final Provider<FetchStoresAndSortByProximityAndFavoritism> fetchStoresAndSortByProximityAndFavoritismProvider;

  public GlobalSearchViewModel_Factory(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<RemoteListManagerSlice<GlobalSearch>> listManagerSliceProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FilterManager> filterManagerProvider,
      Provider<FetchStoresAndSortByProximityAndFavoritism> fetchStoresAndSortByProximityAndFavoritismProvider) {
    // Nothing is checked here, so a null provider only fails with a NullPointerException when
    // get() calls it.
    this.globalSearchRepositoryProvider = globalSearchRepositoryProvider;
    this.listManagerSliceProvider = listManagerSliceProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.filterManagerProvider = filterManagerProvider;
    this.fetchStoresAndSortByProximityAndFavoritismProvider = fetchStoresAndSortByProximityAndFavoritismProvider;
  }

  // Each call builds a new view model. The provider calls run left to right, as Java evaluates
  // arguments, so a provider that throws stops construction before the later ones are asked.
  @Override
  public GlobalSearchViewModel get() {
    return newInstance(globalSearchRepositoryProvider.get(), listManagerSliceProvider.get(), usersRepositoryProvider.get(), sessionRepositoryProvider.get(), filterManagerProvider.get(), fetchStoresAndSortByProximityAndFavoritismProvider.get());
  }

  // Returns a new factory on every call, unlike the no-argument factories that share one instance,
  // because this factory holds its own providers.
  public static GlobalSearchViewModel_Factory create(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<RemoteListManagerSlice<GlobalSearch>> listManagerSliceProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FilterManager> filterManagerProvider,
      Provider<FetchStoresAndSortByProximityAndFavoritism> fetchStoresAndSortByProximityAndFavoritismProvider) {
    return new GlobalSearchViewModel_Factory(globalSearchRepositoryProvider, listManagerSliceProvider, usersRepositoryProvider, sessionRepositoryProvider, filterManagerProvider, fetchStoresAndSortByProximityAndFavoritismProvider);
  }

  // Static, so a view model can be built from ready dependencies without a factory; the argument
  // order must match the GlobalSearchViewModel constructor.
  public static GlobalSearchViewModel newInstance(GlobalSearchRepository globalSearchRepository,
      RemoteListManagerSlice<GlobalSearch> listManagerSlice, UsersRepository usersRepository,
      SessionRepository sessionRepository, FilterManager filterManager,
      FetchStoresAndSortByProximityAndFavoritism fetchStoresAndSortByProximityAndFavoritism) {
    return new GlobalSearchViewModel(globalSearchRepository, listManagerSlice, usersRepository, sessionRepository, filterManager, fetchStoresAndSortByProximityAndFavoritism);
  }
}
