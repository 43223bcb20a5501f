/*
 * Supplies DrinkingWindowDtoToDrinkingWindowMapper objects through Dagger's Factory interface; the
 * mapper needs no dependencies, so one shared factory serves all callers while each get() builds a
 * new mapper.
 */
package com.briralia.wine_profile.data.mapper;

import dagger.internal.Factory;

public final class DrinkingWindowDtoToDrinkingWindowMapper_Factory implements Factory<DrinkingWindowDtoToDrinkingWindowMapper> {
  @Override
  public DrinkingWindowDtoToDrinkingWindowMapper get() {
    return newInstance();
  }

  public static DrinkingWindowDtoToDrinkingWindowMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrinkingWindowDtoToDrinkingWindowMapper newInstance() {
    return new DrinkingWindowDtoToDrinkingWindowMapper();
  }

  /**
   * Nested holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DrinkingWindowDtoToDrinkingWindowMapper_Factory INSTANCE = new DrinkingWindowDtoToDrinkingWindowMapper_Factory();
  }
}
