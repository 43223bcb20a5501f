/*
 * Builds WineDtoToWineMapper objects for Dagger, passing each one the
 * AvailabilityDtoToAvailabilityMapper fetched from a stored provider when get() is called;
 * create() wraps a new factory around whatever provider it is given.
 */
package com.briralia.core.data.mapper.wine;

import com.briralia.core.data.mapper.availability.AvailabilityDtoToAvailabilityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineDtoToWineMapper_Factory implements Factory<WineDtoToWineMapper> {
  private final Provider<AvailabilityDtoToAvailabilityMapper> availabilityDtoToAvailabilityMapperProvider;

  public WineDtoToWineMapper_Factory(
      Provider<AvailabilityDtoToAvailabilityMapper> availabilityDtoToAvailabilityMapperProvider) {
    this.availabilityDtoToAvailabilityMapperProvider = availabilityDtoToAvailabilityMapperProvider;
  }

  @Override
  public WineDtoToWineMapper get() {
    // The dependency is pulled at call time rather than when the factory is built, so the factory
    // can exist before any availability mapper has been created.
    return newInstance(availabilityDtoToAvailabilityMapperProvider.get());
  }

  public static WineDtoToWineMapper_Factory create(
      Provider<AvailabilityDtoToAvailabilityMapper> availabilityDtoToAvailabilityMapperProvider) {
    return new WineDtoToWineMapper_Factory(availabilityDtoToAvailabilityMapperProvider);
  }

  public static WineDtoToWineMapper newInstance(
      AvailabilityDtoToAvailabilityMapper availabilityDtoToAvailabilityMapper) {
    return new WineDtoToWineMapper(availabilityDtoToAvailabilityMapper);
  }
}
