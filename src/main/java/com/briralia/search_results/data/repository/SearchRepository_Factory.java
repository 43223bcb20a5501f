/*
 * Dagger factory building SearchRepository from the wines API and the wine-to-search-wine mapper,
 * each held as a provider until get is called.
 */
package com.briralia.search_results.data.repository;

import com.briralia.core.data.remote.api.WinesApi;
import com.briralia.search_results.data.mapper.WineDtoToSearchWineMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<WinesApi> winesApiProvider;

  private final Provider<WineDtoToSearchWineMapper> wineDtoToSearchWineMapperProvider;

  public SearchRepository_Factory(Provider<WinesApi> winesApiProvider,
      Provider<WineDtoToSearchWineMapper> wineDtoToSearchWineMapperProvider) {
    this.winesApiProvider = winesApiProvider;
    this.wineDtoToSearchWineMapperProvider = wineDtoToSearchWineMapperProvider;
  }

  @Override
  public SearchRepository get() {
    // Both providers are resolved on every call, in constructor order, and a new repository is
    // built each time.
    return newInstance(winesApiProvider.get(), wineDtoToSearchWineMapperProvider.get());
  }

  public static SearchRepository_Factory create(Provider<WinesApi> winesApiProvider,
      Provider<WineDtoToSearchWineMapper> wineDtoToSearchWineMapperProvider) {
    return new SearchRepository_Factory(winesApiProvider, wineDtoToSearchWineMapperProvider);
  }

  /**
   * Parameter order mirrors the SearchRepository constructor; changing that constructor requires
   * matching edits to this method, the fields and create.
   */
  public static SearchRepository newInstance(WinesApi winesApi,
      WineDtoToSearchWineMapper wineDtoToSearchWineMapper) {
    return new SearchRepository(winesApi, wineDtoToSearchWineMapper);
  }
}
