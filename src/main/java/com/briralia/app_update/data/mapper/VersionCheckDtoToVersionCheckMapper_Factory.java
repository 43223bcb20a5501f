/*
 * Supplies VersionCheckDtoToVersionCheckMapper instances to Dagger. The mapper takes no
 * dependencies, so one shared factory serves every caller, and each get() builds a fresh mapper
 * through newInstance.
 */
package com.briralia.app_update.data.mapper;

import dagger.internal.Factory;

public final class VersionCheckDtoToVersionCheckMapper_Factory implements Factory<VersionCheckDtoToVersionCheckMapper> {
  @Override
  public VersionCheckDtoToVersionCheckMapper get() {
    return newInstance();
  }

  public static VersionCheckDtoToVersionCheckMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VersionCheckDtoToVersionCheckMapper newInstance() {
    return new VersionCheckDtoToVersionCheckMapper();
  }

  /**
   * The JVM initializes this holder class once, on first access from create(), so INSTANCE is
   * built lazily and then shared.
   */
  private static final class InstanceHolder {
    private static final VersionCheckDtoToVersionCheckMapper_Factory INSTANCE = new VersionCheckDtoToVersionCheckMapper_Factory();
  }
}
