/*
 * Supplies VolumeRepository objects, which need no dependencies: create() returns one shared
 * factory, while get() and newInstance() build a new repository on every call.
 */
package com.briralia.vinify.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VolumeRepository_Factory implements Factory<VolumeRepository> {
  @Override
  public VolumeRepository get() {
    return newInstance();
  }

  public static VolumeRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VolumeRepository newInstance() {
    return new VolumeRepository();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the JVM initializes this nested class, and so the single factory, only when
     * create() first reads it.
     */
    private static final VolumeRepository_Factory INSTANCE = new VolumeRepository_Factory();
  }
}
