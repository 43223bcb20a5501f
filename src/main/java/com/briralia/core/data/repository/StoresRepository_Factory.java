/*
 * Supplies StoresRepository objects to Dagger, pairing a StoresApi with a StoreDtoToStoreMapper,
 * both drawn from providers held by the factory. Each get() asks the API provider first and the
 * mapper provider second, then builds a new repository through newInstance().
 */
package com.briralia.core.data.repository;

import com.briralia.core.data.mapper.store.StoreDtoToStoreMapper;
import com.briralia.core.data.remote.api.StoresApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoresRepository_Factory implements Factory<StoresRepository> {
  private final Provider<StoresApi> storesApiProvider;

  private final Provider<StoreDtoToStoreMapper> storeDtoToStoreMapperProvider;

  public StoresRepository_Factory(Provider<StoresApi> storesApiProvider,
      Provider<StoreDtoToStoreMapper> storeDtoToStoreMapperProvider) {
    this.storesApiProvider = storesApiProvider;
    this.storeDtoToStoreMapperProvider = storeDtoToStoreMapperProvider;
  }

  @Override
  public StoresRepository get() {
    return newInstance(storesApiProvider.get(), storeDtoToStoreMapperProvider.get());
  }

  public static StoresRepository_Factory create(Provider<StoresApi> storesApiProvider,
      Provider<StoreDtoToStoreMapper> storeDtoToStoreMapperProvider) {
    return new StoresRepository_Factory(storesApiProvider, storeDtoToStoreMapperProvider);
  }

  /**
   * Used by get() and usable directly when both objects already exist; it adds no checks, so
   * whatever it receives, null included, goes straight to the constructor.
   */
  public static StoresRepository newInstance(StoresApi storesApi,
      StoreDtoToStoreMapper storeDtoToStoreMapper) {
    return new StoresRepository(storesApi, storeDtoToStoreMapper);
  }
}
