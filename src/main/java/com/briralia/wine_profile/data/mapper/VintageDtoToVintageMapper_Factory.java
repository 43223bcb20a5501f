/*
 * Produces VintageDtoToVintageMapper objects for Dagger; get() pulls a PriceDtoToPriceMapper from
 * the stored Provider and hands it to the mapper's constructor, giving a new mapper per call.
 */
package com.briralia.wine_profile.data.mapper;

import com.briralia.core.data.mapper.price.PriceDtoToPriceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VintageDtoToVintageMapper_Factory implements Factory<VintageDtoToVintageMapper> {
  private final Provider<PriceDtoToPriceMapper> priceDtoToPriceMapperProvider;

  public VintageDtoToVintageMapper_Factory(
      Provider<PriceDtoToPriceMapper> priceDtoToPriceMapperProvider) {
    this.priceDtoToPriceMapperProvider = priceDtoToPriceMapperProvider;
  }

  /**
   * Lookup through the provider happens here, on each request, rather than once in the
   * constructor.
   */
  @Override
  public VintageDtoToVintageMapper get() {
    return newInstance(priceDtoToPriceMapperProvider.get());
  }

  public static VintageDtoToVintageMapper_Factory create(
      Provider<PriceDtoToPriceMapper> priceDtoToPriceMapperProvider) {
    return new VintageDtoToVintageMapper_Factory(priceDtoToPriceMapperProvider);
  }

  /**
   * Lets callers build the mapper directly when a price mapper is already at hand.
   */
  public static VintageDtoToVintageMapper newInstance(PriceDtoToPriceMapper priceDtoToPriceMapper) {
    return new VintageDtoToVintageMapper(priceDtoToPriceMapper);
  }
}
