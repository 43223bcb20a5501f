/*
 * Builds LocationDtoToLocationMapper objects for Dagger by taking a PriceDtoToPriceMapper from the
 * held Provider on each get() call and passing it to the mapper's constructor.
 */
package com.briralia.wine_profile.data.mapper;

import com.briralia.core.data.mapper.price.PriceDtoToPriceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDtoToLocationMapper_Factory implements Factory<LocationDtoToLocationMapper> {
  private final Provider<PriceDtoToPriceMapper> priceDtoToPriceMapperProvider;

  public LocationDtoToLocationMapper_Factory(
      Provider<PriceDtoToPriceMapper> priceDtoToPriceMapperProvider) {
    this.priceDtoToPriceMapperProvider = priceDtoToPriceMapperProvider;
  }

  @Override
  public LocationDtoToLocationMapper get() {
    // The provider is asked only when get() runs, not when the factory is made, so each mapper
    // receives whatever price mapper the provider returns at that moment.
    return newInstance(priceDtoToPriceMapperProvider.get());
  }

  public static LocationDtoToLocationMapper_Factory create(
      Provider<PriceDtoToPriceMapper> priceDtoToPriceMapperProvider) {
    return new LocationDtoToLocationMapper_Factory(priceDtoToPriceMapperProvider);
  }

  public static LocationDtoToLocationMapper newInstance(PriceDtoToPriceMapper priceDtoToPriceMapper) {
    return new LocationDtoToLocationMapper(priceDtoToPriceMapper);
  }
}
