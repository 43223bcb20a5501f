/*
 * Creates UserDtoToUserMapper objects for Dagger without any inputs; create() gives back one
 * shared factory and get() returns a separate mapper on every call.
 */
package com.briralia.core.data.mapper.user;

import dagger.internal.Factory;

public final class UserDtoToUserMapper_Factory implements Factory<UserDtoToUserMapper> {
  @Override
  public UserDtoToUserMapper get() {
    return newInstance();
  }

  public static UserDtoToUserMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserDtoToUserMapper newInstance() {
    return new UserDtoToUserMapper();
  }

  private static final class InstanceHolder {
    private static final UserDtoToUserMapper_Factory INSTANCE = new UserDtoToUserMapper_Factory();
  }
}
