/*
 * Dagger factory for DrinkingWindowRepository, which takes no constructor inputs; one factory
 * object is shared through a lazily loaded holder and each get() constructs a new repository.
 */
package com.briralia.core.data.repository;

import dagger.internal.Factory;

public final class DrinkingWindowRepository_Factory implements Factory<DrinkingWindowRepository> {
  @Override
  public DrinkingWindowRepository get() {
    return newInstance();
  }

  public static DrinkingWindowRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrinkingWindowRepository newInstance() {
    return new DrinkingWindowRepository();
  }

  private static final class InstanceHolder {
    private static final DrinkingWindowRepository_Factory INSTANCE = new DrinkingWindowRepository_Factory();
  }
}
