/*
 * Builds BestWinesRepository instances for Dagger from two providers, a WinesApi and a
 * WineDtoToWineMapper. get() resolves both at call time and hands them to the repository
 * constructor via newInstance.
 */
package com.briralia.home.data.repository;

import com.briralia.core.data.mapper.wine.WineDtoToWineMapper;
import com.briralia.core.data.remote.api.WinesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BestWinesRepository_Factory implements Factory<BestWinesRepository> {
  private final Provider<WinesApi> winesApiProvider;

  private final Provider<WineDtoToWineMapper> wineDtoToWineMapperProvider;

  public BestWinesRepository_Factory(Provider<WinesApi> winesApiProvider,
      Provider<WineDtoToWineMapper> wineDtoToWineMapperProvider) {
    this.winesApiProvider = winesApiProvider;
    this.wineDtoToWineMapperProvider = wineDtoToWineMapperProvider;
  }

  @Override
  public BestWinesRepository get() {
    // The API provider is queried before the mapper provider, because Java evaluates arguments
    // left to right.
    return newInstance(winesApiProvider.get(), wineDtoToWineMapperProvider.get());
  }

  public static BestWinesRepository_Factory create(Provider<WinesApi> winesApiProvider,
      Provider<WineDtoToWineMapper> wineDtoToWineMapperProvider) {
    return new BestWinesRepository_Factory(winesApiProvider, wineDtoToWineMapperProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   */
  public static BestWinesRepository newInstance(WinesApi winesApi,
      WineDtoToWineMapper wineDtoToWineMapper) {
    return new BestWinesRepository(winesApi, wineDtoToWineMapper);
  }
}
