/*
 * Supplies PlaceDtoToPlaceMapper instances to Dagger; create returns one shared stateless factory,
 * and get builds a new mapper on each call via newInstance.
 */
package com.briralia.core.data.mapper.places;

import dagger.internal.Factory;

public final class PlaceDtoToPlaceMapper_Factory implements Factory<PlaceDtoToPlaceMapper> {
  @Override
  public PlaceDtoToPlaceMapper get() {
    return newInstance();
  }

  public static PlaceDtoToPlaceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceDtoToPlaceMapper newInstance() {
    return new PlaceDtoToPlaceMapper();
  }

  /**
   * Lazily holds the single factory.
   */
  private static final class InstanceHolder {
    private static final PlaceDtoToPlaceMapper_Factory INSTANCE = new PlaceDtoToPlaceMapper_Factory();
  }
}
