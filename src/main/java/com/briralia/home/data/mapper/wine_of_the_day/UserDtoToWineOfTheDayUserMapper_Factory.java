/*
 * Supplies UserDtoToWineOfTheDayUserMapper objects via Dagger's Factory; the mapper has no
 * dependencies, so each get() constructs a fresh one.
 */
package com.briralia.home.data.mapper.wine_of_the_day;

import dagger.internal.Factory;

public final class UserDtoToWineOfTheDayUserMapper_Factory implements Factory<UserDtoToWineOfTheDayUserMapper> {
  @Override
  public UserDtoToWineOfTheDayUserMapper get() {
    return newInstance();
  }

  public static UserDtoToWineOfTheDayUserMapper_Factory create() {
    // One stateless factory is shared by all callers; InstanceHolder defers creating it until this
    // first call.
    return InstanceHolder.INSTANCE;
  }

  public static UserDtoToWineOfTheDayUserMapper newInstance() {
    return new UserDtoToWineOfTheDayUserMapper();
  }

  private static final class InstanceHolder {
    private static final UserDtoToWineOfTheDayUserMapper_Factory INSTANCE = new UserDtoToWineOfTheDayUserMapper_Factory();
  }
}
