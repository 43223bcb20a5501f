/*
 * Supplies LocationDtoToNearestLocationMapper instances to Dagger through a single shared factory
 * returned by create; get and newInstance both end in the no-argument constructor, so no mapper is
 * reused.
 */
package com.briralia.core.data.mapper.location;

import dagger.internal.Factory;

public final class LocationDtoToNearestLocationMapper_Factory implements Factory<LocationDtoToNearestLocationMapper> {
  @Override
  public LocationDtoToNearestLocationMapper get() {
    return newInstance();
  }

  public static LocationDtoToNearestLocationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationDtoToNearestLocationMapper newInstance() {
    return new LocationDtoToNearestLocationMapper();
  }

  /**
   * This holder is loaded only when create is first called.
   */
  private static final class InstanceHolder {
    private static final LocationDtoToNearestLocationMapper_Factory INSTANCE = new LocationDtoToNearestLocationMapper_Factory();
  }
}
