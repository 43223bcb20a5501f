/*
 * Builds CellarListViewRepository objects for Dagger from a CellarListViewApi provider and a
 * WineAdditionDtoToWineAdditionMapper provider. The factory only keeps the providers; get()
 * resolves both on each call and passes them to newInstance(), which calls the repository
 * constructor with the API first and the mapper second.
 */
package com.briralia.core.data.repository;

import com.briralia.core.data.mapper.wine_addition.WineAdditionDtoToWineAdditionMapper;
import com.briralia.core.data.remote.api.CellarListViewApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CellarListViewRepository_Factory implements Factory<CellarListViewRepository> {
  private final Provider<CellarListViewApi> cellarListViewApiProvider;

  private final Provider<WineAdditionDtoToWineAdditionMapper> wineAdditionDtoToWineAdditionMapperProvider;

  public CellarListViewRepository_Factory(Provider<CellarListViewApi> cellarListViewApiProvider,
      Provider<WineAdditionDtoToWineAdditionMapper> wineAdditionDtoToWineAdditionMapperProvider) {
    this.cellarListViewApiProvider = cellarListViewApiProvider;
    this.wineAdditionDtoToWineAdditionMapperProvider = wineAdditionDtoToWineAdditionMapperProvider;
  }

  @Override
  public CellarListViewRepository get() {
    // Arguments are evaluated left to right, so the API is fetched before the mapper, and an
    // exception from the API provider stops the mapper from being requested.
    return newInstance(cellarListViewApiProvider.get(), wineAdditionDtoToWineAdditionMapperProvider.get());
  }

  public static CellarListViewRepository_Factory create(
      Provider<CellarListViewApi> cellarListViewApiProvider,
      Provider<WineAdditionDtoToWineAdditionMapper> wineAdditionDtoToWineAdditionMapperProvider) {
    return new CellarListViewRepository_Factory(cellarListViewApiProvider, wineAdditionDtoToWineAdditionMapperProvider);
  }

  public static CellarListViewRepository newInstance(CellarListViewApi cellarListViewApi,
      WineAdditionDtoToWineAdditionMapper wineAdditionDtoToWineAdditionMapper) {
    return new CellarListViewRepository(cellarListViewApi, wineAdditionDtoToWineAdditionMapper);
  }
}
