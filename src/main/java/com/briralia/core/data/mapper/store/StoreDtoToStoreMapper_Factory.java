/*
 * Builds StoreDtoToStoreMapper objects for Dagger with no dependencies: create() returns one
 * shared factory, while each get() call goes through newInstance() and yields a new mapper.
 */
package com.briralia.core.data.mapper.store;

import dagger.internal.Factory;

public final class StoreDtoToStoreMapper_Factory implements Factory<StoreDtoToStoreMapper> {
  @Override
  public StoreDtoToStoreMapper get() {
    return newInstance();
  }

  public static StoreDtoToStoreMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreDtoToStoreMapper newInstance() {
    return new StoreDtoToStoreMapper();
  }

  private static final class InstanceHolder {
    private static final StoreDtoToStoreMapper_Factory INSTANCE = new StoreDtoToStoreMapper_Factory();
  }
}
