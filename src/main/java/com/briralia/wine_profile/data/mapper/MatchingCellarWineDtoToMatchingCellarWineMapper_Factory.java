/*
 * Creates MatchingCellarWineDtoToMatchingCellarWineMapper objects for Dagger, wiring in a
 * PriceDtoToPriceMapper that is fetched from a Provider at the time get() is called.
 */
package com.briralia.wine_profile.data.mapper;

import com.briralia.core.data.mapper.price.PriceDtoToPriceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchingCellarWineDtoToMatchingCellarWineMapper_Factory implements Factory<MatchingCellarWineDtoToMatchingCellarWineMapper> {
  private final Provider<PriceDtoToPriceMapper> priceDtoToPriceMapperProvider;

  /**
   * Keeps the provider rather than a price mapper, so resolving the dependency is put off until a
   * mapper is requested.
   */
  public MatchingCellarWineDtoToMatchingCellarWineMapper_Factory(
      Provider<PriceDtoToPriceMapper> priceDtoToPriceMapperProvider) {
    this.priceDtoToPriceMapperProvider = priceDtoToPriceMapperProvider;
  }

  @Override
  public MatchingCellarWineDtoToMatchingCellarWineMapper get() {
    // Each call builds a fresh mapper; whether the price mapper inside is shared depends on the
    // provider.
    return newInstance(priceDtoToPriceMapperProvider.get());
  }

  public static MatchingCellarWineDtoToMatchingCellarWineMapper_Factory create(
      Provider<PriceDtoToPriceMapper> priceDtoToPriceMapperProvider) {
    return new MatchingCellarWineDtoToMatchingCellarWineMapper_Factory(priceDtoToPriceMapperProvider);
  }

  /**
   * Static path that builds the mapper straight from a ready price mapper, with no provider
   * involved.
   */
  public static MatchingCellarWineDtoToMatchingCellarWineMapper newInstance(
      PriceDtoToPriceMapper priceDtoToPriceMapper) {
    return new MatchingCellarWineDtoToMatchingCellarWineMapper(priceDtoToPriceMapper);
  }
}
