/*
 * Supplies CellarWinesRepository objects through Dagger's Factory contract. Two providers, one for
 * the cellar wines API and one for the matching-cellar-wine DTO mapper, are stored at construction
 * and resolved only when get() runs. get() then delegates to newInstance, which passes both to the
 * repository constructor in the same order.
 */
package com.briralia.wine_profile.data.remote.repository;

import com.briralia.wine_profile.data.mapper.MatchingCellarWineDtoToMatchingCellarWineMapper;
import com.briralia.wine_profile.data.remote.api.CellarWinesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CellarWinesRepository_Factory implements Factory<CellarWinesRepository> {
  private final Provider<CellarWinesApi> cellarWinesApiProvider;

  private final Provider<MatchingCellarWineDtoToMatchingCellarWineMapper> matchingCellarWineDtoToMatchingCellarWineMapperProvider;

  public CellarWinesRepository_Factory(Provider<CellarWinesApi> cellarWinesApiProvider,
      Provider<MatchingCellarWineDtoToMatchingCellarWineMapper> matchingCellarWineDtoToMatchingCellarWineMapperProvider) {
    this.cellarWinesApiProvider = cellarWinesApiProvider;
    this.matchingCellarWineDtoToMatchingCellarWineMapperProvider = matchingCellarWineDtoToMatchingCellarWineMapperProvider;
  }

  @Override
  public CellarWinesRepository get() {
    // Java evaluates arguments left to right, so the API provider is resolved before the mapper
    // provider; a fresh repository is built on every call.
    return newInstance(cellarWinesApiProvider.get(), matchingCellarWineDtoToMatchingCellarWineMapperProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same providers in the same order.
   */
  public static CellarWinesRepository_Factory create(
      Provider<CellarWinesApi> cellarWinesApiProvider,
      Provider<MatchingCellarWineDtoToMatchingCellarWineMapper> matchingCellarWineDtoToMatchingCellarWineMapperProvider) {
    return new CellarWinesRepository_Factory(cellarWinesApiProvider, matchingCellarWineDtoToMatchingCellarWineMapperProvider);
  }

  public static CellarWinesRepository newInstance(CellarWinesApi cellarWinesApi,
      MatchingCellarWineDtoToMatchingCellarWineMapper matchingCellarWineDtoToMatchingCellarWineMapper) {
    return new CellarWinesRepository(cellarWinesApi, matchingCellarWineDtoToMatchingCellarWineMapper);
  }
}
