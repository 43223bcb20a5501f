/*
 * Produces WineOfTheDayRepository instances for Dagger from a WineOfTheDayApi and a
 * WineOfTheDayDtoToWineOfTheDayMapper, each obtained from a provider when get() runs. The mapper
 * it receives is itself built around an AvailabilityDtoToAvailabilityMapper.
 */
package com.briralia.home.data.repository;

import com.briralia.home.data.mapper.wine_of_the_day.WineOfTheDayDtoToWineOfTheDayMapper;
import com.briralia.home.data.remote.api.WineOfTheDayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineOfTheDayRepository_Factory implements Factory<WineOfTheDayRepository> {
  private final Provider<WineOfTheDayApi> wineOfTheDayApiProvider;

  private final Provider<WineOfTheDayDtoToWineOfTheDayMapper> wineOfTheDayDtoToWineOfTheDayMapperProvider;

  public WineOfTheDayRepository_Factory(Provider<WineOfTheDayApi> wineOfTheDayApiProvider,
      Provider<WineOfTheDayDtoToWineOfTheDayMapper> wineOfTheDayDtoToWineOfTheDayMapperProvider) {
    this.wineOfTheDayApiProvider = wineOfTheDayApiProvider;
    this.wineOfTheDayDtoToWineOfTheDayMapperProvider = wineOfTheDayDtoToWineOfTheDayMapperProvider;
  }

  @Override
  public WineOfTheDayRepository get() {
    // The API is resolved before the mapper, following Java's left-to-right argument evaluation.
    return newInstance(wineOfTheDayApiProvider.get(), wineOfTheDayDtoToWineOfTheDayMapperProvider.get());
  }

  public static WineOfTheDayRepository_Factory create(
      Provider<WineOfTheDayApi> wineOfTheDayApiProvider,
      Provider<WineOfTheDayDtoToWineOfTheDayMapper> wineOfTheDayDtoToWineOfTheDayMapperProvider) {
    // Returns a new factory on each call, bound to the two given providers.
    return new WineOfTheDayRepository_Factory(wineOfTheDayApiProvider, wineOfTheDayDtoToWineOfTheDayMapperProvider);
  }

  public static WineOfTheDayRepository newInstance(WineOfTheDayApi wineOfTheDayApi,
      WineOfTheDayDtoToWineOfTheDayMapper wineOfTheDayDtoToWineOfTheDayMapper) {
    // Builds the repository directly; get() routes through here.
    return new WineOfTheDayRepository(wineOfTheDayApi, wineOfTheDayDtoToWineOfTheDayMapper);
  }
}
