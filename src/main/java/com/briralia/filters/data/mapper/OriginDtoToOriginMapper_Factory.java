/*
 * Hands OriginDtoToOriginMapper instances to Dagger. One factory object is shared through
 * create(), while get() builds a new mapper on each call via newInstance().
 */
package com.briralia.filters.data.mapper;

import dagger.internal.Factory;

public final class OriginDtoToOriginMapper_Factory implements Factory<OriginDtoToOriginMapper> {
  @Override
  public OriginDtoToOriginMapper get() {
    return newInstance();
  }

  public static OriginDtoToOriginMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OriginDtoToOriginMapper newInstance() {
    return new OriginDtoToOriginMapper();
  }

  /**
   * The JVM creates INSTANCE when create() first reads it, and does so only once.
   */
  private static final class InstanceHolder {
    private static final OriginDtoToOriginMapper_Factory INSTANCE = new OriginDtoToOriginMapper_Factory();
  }
}
