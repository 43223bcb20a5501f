/*
 * Supplies GlobalSearchDtoToGlobalSearchMapper instances for Dagger. The mapper takes no
 * dependencies, so the factory is stateless and create hands back one shared instance from the
 * nested holder.
 */
package com.briralia.global_search.data.mapper;

import dagger.internal.Factory;

public final class GlobalSearchDtoToGlobalSearchMapper_Factory implements Factory<GlobalSearchDtoToGlobalSearchMapper> {
  @Override
  public GlobalSearchDtoToGlobalSearchMapper get() {
    // Each get() constructs a new mapper instead of reusing one.
    return newInstance();
  }

  public static GlobalSearchDtoToGlobalSearchMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalSearchDtoToGlobalSearchMapper newInstance() {
    return new GlobalSearchDtoToGlobalSearchMapper();
  }

  private static final class InstanceHolder {
    private static final GlobalSearchDtoToGlobalSearchMapper_Factory INSTANCE = new GlobalSearchDtoToGlobalSearchMapper_Factory();
  }
}
