/*
 * Supplies WineProfileRepository objects for dependency injection. Providers for the wine profile
 * API and its DTO mapper are stored at construction. get() obtains one instance from each and
 * passes them to newInstance, which constructs the repository with the API first and the mapper
 * second.
 */
package com.briralia.wine_profile.data.remote.repository;

import com.briralia.wine_profile.data.mapper.WineProfileDtoToWineProfileMapper;
import com.briralia.wine_profile.data.remote.api.WineProfileApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineProfileRepository_Factory implements Factory<WineProfileRepository> {
  private final Provider<WineProfileApi> wineProfileApiProvider;

  private final Provider<WineProfileDtoToWineProfileMapper> wineProfileDtoToWineProfileMapperProvider;

  public WineProfileRepository_Factory(Provider<WineProfileApi> wineProfileApiProvider,
      Provider<WineProfileDtoToWineProfileMapper> wineProfileDtoToWineProfileMapperProvider) {
    this.wineProfileApiProvider = wineProfileApiProvider;
    this.wineProfileDtoToWineProfileMapperProvider = wineProfileDtoToWineProfileMapperProvider;
  }

  @Override
  public WineProfileRepository get() {
    // A new repository is made per call; whether repositories share the same API and mapper
    // objects is decided by their providers.
    return newInstance(wineProfileApiProvider.get(), wineProfileDtoToWineProfileMapperProvider.get());
  }

  public static WineProfileRepository_Factory create(Provider<WineProfileApi> wineProfileApiProvider,
      Provider<WineProfileDtoToWineProfileMapper> wineProfileDtoToWineProfileMapperProvider) {
    // Static counterpart of the constructor, taking the same two providers.
    return new WineProfileRepository_Factory(wineProfileApiProvider, wineProfileDtoToWineProfileMapperProvider);
  }

  public static WineProfileRepository newInstance(WineProfileApi wineProfileApi,
      WineProfileDtoToWineProfileMapper wineProfileDtoToWineProfileMapper) {
    return new WineProfileRepository(wineProfileApi, wineProfileDtoToWineProfileMapper);
  }
}
