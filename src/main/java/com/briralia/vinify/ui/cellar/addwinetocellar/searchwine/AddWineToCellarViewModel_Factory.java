/*
 * Builds AddWineToCellarViewModel instances for the Dagger graph by taking a WineRepository, a
 * PreferencesManager and a SearchRepository from three providers on each get call and handing them
 * to the view model's constructor. The static create method wraps a set of providers in a new
 * factory. The static newInstance builds a view model straight from dependencies that are already
 * resolved, so both paths end in the same constructor call.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.searchwine;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.SearchRepository;
import com.briralia.vinify.data.WineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWineToCellarViewModel_Factory implements Factory<AddWineToCellarViewModel> {
  private final Provider<WineRepository> wineRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public AddWineToCellarViewModel_Factory(Provider<WineRepository> wineRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.wineRepositoryProvider = wineRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public AddWineToCellarViewModel get() {
    // Every call asks each provider again, so whether the repositories are shared or fresh depends
    // on how those providers are scoped. The argument order must match the constructor's parameter
    // order.
    return newInstance(wineRepositoryProvider.get(), preferencesManagerProvider.get(), searchRepositoryProvider.get());
  }

  public static AddWineToCellarViewModel_Factory create(
      Provider<WineRepository> wineRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new AddWineToCellarViewModel_Factory(wineRepositoryProvider, preferencesManagerProvider, searchRepositoryProvider);
  }

  public static AddWineToCellarViewModel newInstance(WineRepository wineRepository,
      PreferencesManager preferencesManager, SearchRepository searchRepository) {
    return new AddWineToCellarViewModel(wineRepository, preferencesManager, searchRepository);
  }
}
