/*
 * Supplies LocationsRepository objects to Dagger from two providers, one for LocationsApi and one
 * for LocationDtoToNearestLocationMapper. The constructor only stores them; get() resolves both on
 * every call and passes them on to newInstance(), which builds the repository.
 */
package com.briralia.core.data.repository;

import com.briralia.core.data.mapper.location.LocationDtoToNearestLocationMapper;
import com.briralia.core.data.remote.api.LocationsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsRepository_Factory implements Factory<LocationsRepository> {
  private final Provider<LocationsApi> locationsApiProvider;

  private final Provider<LocationDtoToNearestLocationMapper> locationDtoToNearestLocationMapperProvider;

  public LocationsRepository_Factory(Provider<LocationsApi> locationsApiProvider,
      Provider<LocationDtoToNearestLocationMapper> locationDtoToNearestLocationMapperProvider) {
    this.locationsApiProvider = locationsApiProvider;
    this.locationDtoToNearestLocationMapperProvider = locationDtoToNearestLocationMapperProvider;
  }

  @Override
  public LocationsRepository get() {
    // Java's left-to-right argument evaluation means the API is requested before the mapper, so a
    // failing API provider keeps the mapper provider from being called.
    return newInstance(locationsApiProvider.get(), locationDtoToNearestLocationMapperProvider.get());
  }

  /**
   * Returns a new factory each time rather than a shared one.
   */
  public static LocationsRepository_Factory create(
      Provider<LocationsApi> locationsApiProvider,
      Provider<LocationDtoToNearestLocationMapper> locationDtoToNearestLocationMapperProvider) {
    return new LocationsRepository_Factory(locationsApiProvider, locationDtoToNearestLocationMapperProvider);
  }

  public static LocationsRepository newInstance(LocationsApi locationsApi,
      LocationDtoToNearestLocationMapper locationDtoToNearestLocationMapper) {
    return new LocationsRepository(locationsApi, locationDtoToNearestLocationMapper);
  }
}
