/*
 * Provides FoodPairingDtoToFoodPairingMapper instances to Dagger. Every caller of create()
 * receives the same factory object, but every get() call still constructs a separate mapper
 * through newInstance().
 */
package com.briralia.filters.data.mapper;

import dagger.internal.Factory;

public final class FoodPairingDtoToFoodPairingMapper_Factory implements Factory<FoodPairingDtoToFoodPairingMapper> {
  @Override
  public FoodPairingDtoToFoodPairingMapper get() {
    return newInstance();
  }

  public static FoodPairingDtoToFoodPairingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FoodPairingDtoToFoodPairingMapper newInstance() {
    return new FoodPairingDtoToFoodPairingMapper();
  }

  /**
   * Class initialization defers building the shared factory until create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FoodPairingDtoToFoodPairingMapper_Factory INSTANCE = new FoodPairingDtoToFoodPairingMapper_Factory();
  }
}
