/*
 * Builds UserFollowRepository objects around a single UserFollowApi dependency obtained from a
 * stored provider. Each get() resolves the provider and constructs a new repository.
 */
package com.briralia.core.data.repository.follow;

import com.briralia.core.data.remote.api.UserFollowApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFollowRepository_Factory implements Factory<UserFollowRepository> {
  private final Provider<UserFollowApi> userFollowApiProvider;

  public UserFollowRepository_Factory(Provider<UserFollowApi> userFollowApiProvider) {
    this.userFollowApiProvider = userFollowApiProvider;
  }

  @Override
  public UserFollowRepository get() {
    // Resolves the single provider and delegates to newInstance.
    return newInstance(userFollowApiProvider.get());
  }

  public static UserFollowRepository_Factory create(
      Provider<UserFollowApi> userFollowApiProvider) {
    return new UserFollowRepository_Factory(userFollowApiProvider);
  }

  public static UserFollowRepository newInstance(UserFollowApi userFollowApi) {
    return new UserFollowRepository(userFollowApi);
  }
}
