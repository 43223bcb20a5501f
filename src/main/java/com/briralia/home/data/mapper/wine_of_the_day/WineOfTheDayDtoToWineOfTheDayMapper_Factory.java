/*
 * Builds WineOfTheDayDtoToWineOfTheDayMapper objects for Dagger. At each get(), rather than at
 * construction, it pulls an AvailabilityDtoToAvailabilityMapper from a provider and passes it to
 * the mapper's constructor through newInstance.
 */
package com.briralia.home.data.mapper.wine_of_the_day;

import com.briralia.core.data.mapper.availability.AvailabilityDtoToAvailabilityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineOfTheDayDtoToWineOfTheDayMapper_Factory implements Factory<WineOfTheDayDtoToWineOfTheDayMapper> {
  /**
   * Held as a Provider so that the availability mapper is resolved only when a mapper is actually
   * requested.
   */
  private final Provider<AvailabilityDtoToAvailabilityMapper> availabilityDtoToAvailabilityMapperProvider;

  public WineOfTheDayDtoToWineOfTheDayMapper_Factory(
      Provider<AvailabilityDtoToAvailabilityMapper> availabilityDtoToAvailabilityMapperProvider) {
    this.availabilityDtoToAvailabilityMapperProvider = availabilityDtoToAvailabilityMapperProvider;
  }

  @Override
  public WineOfTheDayDtoToWineOfTheDayMapper get() {
    return newInstance(availabilityDtoToAvailabilityMapperProvider.get());
  }

  public static WineOfTheDayDtoToWineOfTheDayMapper_Factory create(
      Provider<AvailabilityDtoToAvailabilityMapper> availabilityDtoToAvailabilityMapperProvider) {
    // Unlike the dependency-free factories, this one is not shared: each create() returns a new
    // factory bound to the given provider.
    return new WineOfTheDayDtoToWineOfTheDayMapper_Factory(availabilityDtoToAvailabilityMapperProvider);
  }

  public static WineOfTheDayDtoToWineOfTheDayMapper newInstance(
      AvailabilityDtoToAvailabilityMapper availabilityDtoToAvailabilityMapper) {
    return new WineOfTheDayDtoToWineOfTheDayMapper(availabilityDtoToAvailabilityMapper);
  }
}
