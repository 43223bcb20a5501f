/*
 * Supplies CountryDtoToCountryMapper instances to Dagger; the stateless factory is shared through
 * a lazy holder, while each get produces a new mapper.
 */
package com.briralia.core.data.mapper.country;

import dagger.internal.Factory;

public final class CountryDtoToCountryMapper_Factory implements Factory<CountryDtoToCountryMapper> {
  @Override
  public CountryDtoToCountryMapper get() {
    return newInstance();
  }

  public static CountryDtoToCountryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Can be called directly to build a mapper without going through the factory.
   */
  public static CountryDtoToCountryMapper newInstance() {
    return new CountryDtoToCountryMapper();
  }

  private static final class InstanceHolder {
    private static final CountryDtoToCountryMapper_Factory INSTANCE = new CountryDtoToCountryMapper_Factory();
  }
}
