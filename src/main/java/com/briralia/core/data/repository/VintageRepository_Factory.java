/*
 * Supplies VintageRepository objects that need no dependencies. Because of that, create() returns
 * one shared factory from InstanceHolder, while get() and newInstance build a new repository on
 * every call.
 */
package com.briralia.core.data.repository;

import dagger.internal.Factory;

public final class VintageRepository_Factory implements Factory<VintageRepository> {
  @Override
  public VintageRepository get() {
    return newInstance();
  }

  public static VintageRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VintageRepository newInstance() {
    return new VintageRepository();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final VintageRepository_Factory INSTANCE = new VintageRepository_Factory();
  }
}
