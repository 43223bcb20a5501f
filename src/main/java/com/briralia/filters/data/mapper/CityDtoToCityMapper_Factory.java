/*
 * Gives Dagger CityDtoToCityMapper instances. create() returns one shared factory, and get()
 * delegates to newInstance(), which builds a new mapper on every call.
 */
package com.briralia.filters.data.mapper;

import dagger.internal.Factory;

public final class CityDtoToCityMapper_Factory implements Factory<CityDtoToCityMapper> {
  @Override
  public CityDtoToCityMapper get() {
    return newInstance();
  }

  public static CityDtoToCityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CityDtoToCityMapper newInstance() {
    return new CityDtoToCityMapper();
  }

  /**
   * Loaded on the first create() call, which makes the singleton lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final CityDtoToCityMapper_Factory INSTANCE = new CityDtoToCityMapper_Factory();
  }
}
