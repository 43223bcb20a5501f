/*
 * Supplies UserUpdateRequestToUserUpdateRequestDtoMapper objects to Dagger with no dependencies,
 * keeping one factory object in a lazily loaded holder class.
 */
package com.briralia.core.data.mapper.user;

import dagger.internal.Factory;

public final class UserUpdateRequestToUserUpdateRequestDtoMapper_Factory implements Factory<UserUpdateRequestToUserUpdateRequestDtoMapper> {
  @Override
  public UserUpdateRequestToUserUpdateRequestDtoMapper get() {
    return newInstance();
  }

  public static UserUpdateRequestToUserUpdateRequestDtoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callable directly, without the factory, to build the mapper; get() delegates here so both
   * paths construct it the same way.
   */
  public static UserUpdateRequestToUserUpdateRequestDtoMapper newInstance() {
    return new UserUpdateRequestToUserUpdateRequestDtoMapper();
  }

  private static final class InstanceHolder {
    private static final UserUpdateRequestToUserUpdateRequestDtoMapper_Factory INSTANCE = new UserUpdateRequestToUserUpdateRequestDtoMapper_Factory();
  }
}
