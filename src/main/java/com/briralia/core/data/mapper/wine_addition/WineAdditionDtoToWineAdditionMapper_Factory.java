/*
 * Dagger factory for WineAdditionDtoToWineAdditionMapper with no constructor inputs; create()
 * hands out one shared factory, each get() builds a new mapper via newInstance(), and no state is
 * kept apart from the static holder.
 */
package com.briralia.core.data.mapper.wine_addition;

import dagger.internal.Factory;

public final class WineAdditionDtoToWineAdditionMapper_Factory implements Factory<WineAdditionDtoToWineAdditionMapper> {
  @Override
  public WineAdditionDtoToWineAdditionMapper get() {
    return newInstance();
  }

  public static WineAdditionDtoToWineAdditionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WineAdditionDtoToWineAdditionMapper newInstance() {
    return new WineAdditionDtoToWineAdditionMapper();
  }

  private static final class InstanceHolder {
    private static final WineAdditionDtoToWineAdditionMapper_Factory INSTANCE = new WineAdditionDtoToWineAdditionMapper_Factory();
  }
}
