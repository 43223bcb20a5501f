/*
 * Supplies AvailabilityDtoToAvailabilityMapper instances to Dagger, each built around a
 * PriceDtoToPriceMapper obtained from the held Provider. get reads the Provider and then delegates
 * to newInstance, while create only wraps a Provider in a new factory.
 */
package com.briralia.core.data.mapper.availability;

import com.briralia.core.data.mapper.price.PriceDtoToPriceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailabilityDtoToAvailabilityMapper_Factory implements Factory<AvailabilityDtoToAvailabilityMapper> {
  /**
   * Queried on every get, so building a mapper requires the price mapper to be resolvable each
   * time this factory is asked.
   */
  private final Provider<PriceDtoToPriceMapper> priceDtoToPriceMapperProvider;

  public AvailabilityDtoToAvailabilityMapper_Factory(
      Provider<PriceDtoToPriceMapper> priceDtoToPriceMapperProvider) {
    this.priceDtoToPriceMapperProvider = priceDtoToPriceMapperProvider;
  }

  @Override
  public AvailabilityDtoToAvailabilityMapper get() {
    return newInstance(priceDtoToPriceMapperProvider.get());
  }

  public static AvailabilityDtoToAvailabilityMapper_Factory create(
      Provider<PriceDtoToPriceMapper> priceDtoToPriceMapperProvider) {
    return new AvailabilityDtoToAvailabilityMapper_Factory(priceDtoToPriceMapperProvider);
  }

  public static AvailabilityDtoToAvailabilityMapper newInstance(
      PriceDtoToPriceMapper priceDtoToPriceMapper) {
    return new AvailabilityDtoToAvailabilityMapper(priceDtoToPriceMapper);
  }
}
