/*
 * Supplies RestaurantDtoToRestaurantMapper instances to Dagger. create() always returns the same
 * factory, and get() forwards to newInstance(), so every request gets a newly constructed mapper.
 */
package com.briralia.filters.data.mapper;

import dagger.internal.Factory;

public final class RestaurantDtoToRestaurantMapper_Factory implements Factory<RestaurantDtoToRestaurantMapper> {
  @Override
  public RestaurantDtoToRestaurantMapper get() {
    return newInstance();
  }

  public static RestaurantDtoToRestaurantMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantDtoToRestaurantMapper newInstance() {
    return new RestaurantDtoToRestaurantMapper();
  }

  /**
   * The holder defers creating the shared factory until create() first uses it.
   */
  private static final class InstanceHolder {
    private static final RestaurantDtoToRestaurantMapper_Factory INSTANCE = new RestaurantDtoToRestaurantMapper_Factory();
  }
}
