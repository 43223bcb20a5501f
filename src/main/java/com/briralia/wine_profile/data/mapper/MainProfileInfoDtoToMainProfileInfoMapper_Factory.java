/*
 * Hands out new MainProfileInfoDtoToMainProfileInfoMapper objects for Dagger; since the mapper
 * takes no constructor arguments, the factory holds no state and a single lazily created instance
 * is reused.
 */
package com.briralia.wine_profile.data.mapper;

import dagger.internal.Factory;

public final class MainProfileInfoDtoToMainProfileInfoMapper_Factory implements Factory<MainProfileInfoDtoToMainProfileInfoMapper> {
  @Override
  public MainProfileInfoDtoToMainProfileInfoMapper get() {
    return newInstance();
  }

  /**
   * Every call returns the same factory object; having no fields, one instance serves all callers.
   */
  public static MainProfileInfoDtoToMainProfileInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainProfileInfoDtoToMainProfileInfoMapper newInstance() {
    return new MainProfileInfoDtoToMainProfileInfoMapper();
  }

  private static final class InstanceHolder {
    private static final MainProfileInfoDtoToMainProfileInfoMapper_Factory INSTANCE = new MainProfileInfoDtoToMainProfileInfoMapper_Factory();
  }
}
