/*
 * Supplies BottleSizeDtoToBottleSizeMapper instances to Dagger. create() hands out one shared
 * factory, and each get() builds a fresh mapper through newInstance(), so no mapper is cached
 * here.
 */
package com.briralia.filters.data.mapper;

import dagger.internal.Factory;

public final class BottleSizeDtoToBottleSizeMapper_Factory implements Factory<BottleSizeDtoToBottleSizeMapper> {
  @Override
  public BottleSizeDtoToBottleSizeMapper get() {
    return newInstance();
  }

  public static BottleSizeDtoToBottleSizeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottleSizeDtoToBottleSizeMapper newInstance() {
    return new BottleSizeDtoToBottleSizeMapper();
  }

  /**
   * The JVM initializes this holder only on first access from create(), so the shared factory is
   * built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final BottleSizeDtoToBottleSizeMapper_Factory INSTANCE = new BottleSizeDtoToBottleSizeMapper_Factory();
  }
}
