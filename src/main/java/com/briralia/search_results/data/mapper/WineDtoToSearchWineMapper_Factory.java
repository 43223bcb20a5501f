/*
 * Dagger factory building WineDtoToSearchWineMapper, whose single dependency is the core
 * availability mapper supplied through a provider.
 */
package com.briralia.search_results.data.mapper;

import com.briralia.core.data.mapper.availability.AvailabilityDtoToAvailabilityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineDtoToSearchWineMapper_Factory implements Factory<WineDtoToSearchWineMapper> {
  private final Provider<AvailabilityDtoToAvailabilityMapper> availabilityDtoToAvailabilityMapperProvider;

  public WineDtoToSearchWineMapper_Factory(
      Provider<AvailabilityDtoToAvailabilityMapper> availabilityDtoToAvailabilityMapperProvider) {
    this.availabilityDtoToAvailabilityMapperProvider = availabilityDtoToAvailabilityMapperProvider;
  }

  @Override
  public WineDtoToSearchWineMapper get() {
    // Each get constructs a new mapper; whether the availability mapper inside it is shared
    // depends only on what its provider returns.
    return newInstance(availabilityDtoToAvailabilityMapperProvider.get());
  }

  public static WineDtoToSearchWineMapper_Factory create(
      Provider<AvailabilityDtoToAvailabilityMapper> availabilityDtoToAvailabilityMapperProvider) {
    return new WineDtoToSearchWineMapper_Factory(availabilityDtoToAvailabilityMapperProvider);
  }

  /**
   * Direct construction path, used when the caller already holds the availability mapper rather
   * than a provider for it.
   */
  public static WineDtoToSearchWineMapper newInstance(
      AvailabilityDtoToAvailabilityMapper availabilityDtoToAvailabilityMapper) {
    return new WineDtoToSearchWineMapper(availabilityDtoToAvailabilityMapper);
  }
}
