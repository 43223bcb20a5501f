/*
 * Supplies WineAdditionsDtoToWineAdditionsMapper instances, which need no dependencies; create()
 * always returns one shared factory, and every get() constructs a new mapper.
 */
package com.briralia.home.data.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WineAdditionsDtoToWineAdditionsMapper_Factory implements Factory<WineAdditionsDtoToWineAdditionsMapper> {
  @Override
  public WineAdditionsDtoToWineAdditionsMapper get() {
    return newInstance();
  }

  public static WineAdditionsDtoToWineAdditionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WineAdditionsDtoToWineAdditionsMapper newInstance() {
    return new WineAdditionsDtoToWineAdditionsMapper();
  }

  // Class initialization runs only once, even with concurrent callers, so the first create() call
  // builds INSTANCE and later calls reuse it.
  private static final class InstanceHolder {
    private static final WineAdditionsDtoToWineAdditionsMapper_Factory INSTANCE = new WineAdditionsDtoToWineAdditionsMapper_Factory();
  }
}
