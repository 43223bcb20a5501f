/*
 * Builds CountriesRepository objects from a CountriesApi and a CountryDtoToCountryMapper taken
 * from two stored providers. The constructor just records the providers. Each get() resolves both
 * of them and passes the results to newInstance, so every call returns a new repository.
 */
package com.briralia.core.data.repository.country;

import com.briralia.core.data.mapper.country.CountryDtoToCountryMapper;
import com.briralia.core.data.remote.api.country.CountriesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesRepository_Factory implements Factory<CountriesRepository> {
  private final Provider<CountriesApi> countriesApiProvider;

  private final Provider<CountryDtoToCountryMapper> countryDtoToCountryMapperProvider;

  public CountriesRepository_Factory(Provider<CountriesApi> countriesApiProvider,
      Provider<CountryDtoToCountryMapper> countryDtoToCountryMapperProvider) {
    this.countriesApiProvider = countriesApiProvider;
    this.countryDtoToCountryMapperProvider = countryDtoToCountryMapperProvider;
  }

  @Override
  public CountriesRepository get() {
    // The API is resolved first, then the mapper, matching the constructor signature of
    // CountriesRepository.
    return newInstance(countriesApiProvider.get(), countryDtoToCountryMapperProvider.get());
  }

  public static CountriesRepository_Factory create(Provider<CountriesApi> countriesApiProvider,
      Provider<CountryDtoToCountryMapper> countryDtoToCountryMapperProvider) {
    return new CountriesRepository_Factory(countriesApiProvider, countryDtoToCountryMapperProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold both dependencies.
   */
  public static CountriesRepository newInstance(CountriesApi countriesApi,
      CountryDtoToCountryMapper countryDtoToCountryMapper) {
    return new CountriesRepository(countriesApi, countryDtoToCountryMapper);
  }
}
