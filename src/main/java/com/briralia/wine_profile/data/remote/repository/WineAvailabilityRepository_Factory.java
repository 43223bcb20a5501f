/*
 * Creates WineAvailabilityRepository instances from a wine availability API and a
 * LocationDtoToLocationMapper. Both arrive as providers and are held until get() is called. get()
 * resolves them and hands them to newInstance, so a repository is built only when something asks
 * for one.
 */
package com.briralia.wine_profile.data.remote.repository;

import com.briralia.wine_profile.data.mapper.LocationDtoToLocationMapper;
import com.briralia.wine_profile.data.remote.api.WineAvailabilityApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineAvailabilityRepository_Factory implements Factory<WineAvailabilityRepository> {
  private final Provider<WineAvailabilityApi> wineAvailabilityApiProvider;

  private final Provider<LocationDtoToLocationMapper> locationDtoToLocationMapperProvider;

  public WineAvailabilityRepository_Factory(
      Provider<WineAvailabilityApi> wineAvailabilityApiProvider,
      Provider<LocationDtoToLocationMapper> locationDtoToLocationMapperProvider) {
    this.wineAvailabilityApiProvider = wineAvailabilityApiProvider;
    this.locationDtoToLocationMapperProvider = locationDtoToLocationMapperProvider;
  }

  @Override
  public WineAvailabilityRepository get() {
    // Every call asks both providers again and returns a repository distinct from any earlier one.
    return newInstance(wineAvailabilityApiProvider.get(), locationDtoToLocationMapperProvider.get());
  }

  public static WineAvailabilityRepository_Factory create(
      Provider<WineAvailabilityApi> wineAvailabilityApiProvider,
      Provider<LocationDtoToLocationMapper> locationDtoToLocationMapperProvider) {
    return new WineAvailabilityRepository_Factory(wineAvailabilityApiProvider, locationDtoToLocationMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the API and the location mapper.
   */
  public static WineAvailabilityRepository newInstance(WineAvailabilityApi wineAvailabilityApi,
      LocationDtoToLocationMapper locationDtoToLocationMapper) {
    return new WineAvailabilityRepository(wineAvailabilityApi, locationDtoToLocationMapper);
  }
}
