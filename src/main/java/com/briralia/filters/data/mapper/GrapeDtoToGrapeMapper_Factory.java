/*
 * Supplies GrapeDtoToGrapeMapper objects to Dagger. create() returns a single shared factory, and
 * get() calls newInstance(), so each request yields a new mapper.
 */
package com.briralia.filters.data.mapper;

import dagger.internal.Factory;

public final class GrapeDtoToGrapeMapper_Factory implements Factory<GrapeDtoToGrapeMapper> {
  @Override
  public GrapeDtoToGrapeMapper get() {
    return newInstance();
  }

  public static GrapeDtoToGrapeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GrapeDtoToGrapeMapper newInstance() {
    return new GrapeDtoToGrapeMapper();
  }

  /**
   * Initialized lazily and once, on the first access from create().
   */
  private static final class InstanceHolder {
    private static final GrapeDtoToGrapeMapper_Factory INSTANCE = new GrapeDtoToGrapeMapper_Factory();
  }
}
