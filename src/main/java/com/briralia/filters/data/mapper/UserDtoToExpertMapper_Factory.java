/*
 * Provides UserDtoToExpertMapper instances to Dagger. The factory is a shared singleton reached
 * through create(), while get() constructs a fresh mapper each time through newInstance().
 */
package com.briralia.filters.data.mapper;

import dagger.internal.Factory;

public final class UserDtoToExpertMapper_Factory implements Factory<UserDtoToExpertMapper> {
  @Override
  public UserDtoToExpertMapper get() {
    return newInstance();
  }

  public static UserDtoToExpertMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserDtoToExpertMapper newInstance() {
    return new UserDtoToExpertMapper();
  }

  /**
   * Built once, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final UserDtoToExpertMapper_Factory INSTANCE = new UserDtoToExpertMapper_Factory();
  }
}
