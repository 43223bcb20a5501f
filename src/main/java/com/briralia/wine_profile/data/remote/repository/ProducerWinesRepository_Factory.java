/*
 * Builds ProducerWinesRepository from two dependencies in the core package, the general WinesApi
 * and WineDtoToWineMapper, rather than from types in this package. get() resolves both providers
 * and forwards them to newInstance, which constructs the repository.
 */
package com.briralia.wine_profile.data.remote.repository;

import com.briralia.core.data.mapper.wine.WineDtoToWineMapper;
import com.briralia.core.data.remote.api.WinesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProducerWinesRepository_Factory implements Factory<ProducerWinesRepository> {
  private final Provider<WinesApi> winesApiProvider;

  private final Provider<WineDtoToWineMapper> wineDtoToWineMapperProvider;

  public ProducerWinesRepository_Factory(Provider<WinesApi> winesApiProvider,
      Provider<WineDtoToWineMapper> wineDtoToWineMapperProvider) {
    this.winesApiProvider = winesApiProvider;
    this.wineDtoToWineMapperProvider = wineDtoToWineMapperProvider;
  }

  @Override
  public ProducerWinesRepository get() {
    // Each invocation yields a new repository; the providers decide whether the API and mapper
    // objects are shared between them.
    return newInstance(winesApiProvider.get(), wineDtoToWineMapperProvider.get());
  }

  public static ProducerWinesRepository_Factory create(Provider<WinesApi> winesApiProvider,
      Provider<WineDtoToWineMapper> wineDtoToWineMapperProvider) {
    return new ProducerWinesRepository_Factory(winesApiProvider, wineDtoToWineMapperProvider);
  }

  public static ProducerWinesRepository newInstance(WinesApi winesApi,
      WineDtoToWineMapper wineDtoToWineMapper) {
    return new ProducerWinesRepository(winesApi, wineDtoToWineMapper);
  }
}
