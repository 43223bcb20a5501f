/*
 * Supplies CellarDtoToCellarMapper instances to Dagger; create returns one lazily built shared
 * factory, and get calls newInstance to construct a new mapper every time.
 */
package com.briralia.core.data.mapper.cellar;

import dagger.internal.Factory;

public final class CellarDtoToCellarMapper_Factory implements Factory<CellarDtoToCellarMapper> {
  @Override
  public CellarDtoToCellarMapper get() {
    return newInstance();
  }

  public static CellarDtoToCellarMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CellarDtoToCellarMapper newInstance() {
    return new CellarDtoToCellarMapper();
  }

  /**
   * The JVM initializes this holder the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CellarDtoToCellarMapper_Factory INSTANCE = new CellarDtoToCellarMapper_Factory();
  }
}
