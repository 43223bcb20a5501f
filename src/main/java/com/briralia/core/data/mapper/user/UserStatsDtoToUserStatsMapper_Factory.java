/*
 * Dagger factory for UserStatsDtoToUserStatsMapper that needs no providers; the shared factory is
 * created on first use of create(), and each get() goes through newInstance() for a new mapper.
 */
package com.briralia.core.data.mapper.user;

import dagger.internal.Factory;

public final class UserStatsDtoToUserStatsMapper_Factory implements Factory<UserStatsDtoToUserStatsMapper> {
  @Override
  public UserStatsDtoToUserStatsMapper get() {
    return newInstance();
  }

  public static UserStatsDtoToUserStatsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserStatsDtoToUserStatsMapper newInstance() {
    return new UserStatsDtoToUserStatsMapper();
  }

  private static final class InstanceHolder {
    private static final UserStatsDtoToUserStatsMapper_Factory INSTANCE = new UserStatsDtoToUserStatsMapper_Factory();
  }
}
