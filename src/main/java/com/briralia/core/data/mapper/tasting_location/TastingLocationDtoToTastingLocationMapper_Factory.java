/*
 * Supplies TastingLocationDtoToTastingLocationMapper instances to Dagger; with no providers
 * needed, one shared factory serves all callers and each get() constructs a new mapper.
 */
package com.briralia.core.data.mapper.tasting_location;

import dagger.internal.Factory;

public final class TastingLocationDtoToTastingLocationMapper_Factory implements Factory<TastingLocationDtoToTastingLocationMapper> {
  @Override
  public TastingLocationDtoToTastingLocationMapper get() {
    return newInstance();
  }

  public static TastingLocationDtoToTastingLocationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TastingLocationDtoToTastingLocationMapper newInstance() {
    return new TastingLocationDtoToTastingLocationMapper();
  }

  /**
   * The holder class is only initialized when create() first reads INSTANCE, and the JVM runs that
   * class initialization once even under concurrent access, so only one factory is ever made.
   */
  private static final class InstanceHolder {
    private static final TastingLocationDtoToTastingLocationMapper_Factory INSTANCE = new TastingLocationDtoToTastingLocationMapper_Factory();
  }
}
