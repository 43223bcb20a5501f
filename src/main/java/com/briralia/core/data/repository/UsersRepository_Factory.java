/*
 * Creates UsersRepository objects from four dependencies, each supplied by a provider: the users
 * API, a mapper from user update requests to their DTO, a mapper from user-stats DTOs, and a
 * mapper from user DTOs. The providers are held without being called until get(). get() resolves
 * all four in constructor order and hands them to newInstance, which returns a new repository.
 * create() wraps the same four providers in a new factory, while newInstance skips providers for
 * callers that already have the instances.
 */
package com.briralia.core.data.repository;

import com.briralia.core.data.mapper.user.UserDtoToUserMapper;
import com.briralia.core.data.mapper.user.UserStatsDtoToUserStatsMapper;
import com.briralia.core.data.mapper.user.UserUpdateRequestToUserUpdateRequestDtoMapper;
import com.briralia.core.data.remote.api.UsersApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersRepository_Factory implements Factory<UsersRepository> {
  private final Provider<UsersApi> usersApiProvider;

  /**
   * This mapper converts in the outgoing direction, from a request model to a DTO. The other two
   * mappers convert incoming DTOs.
   */
  private final Provider<UserUpdateRequestToUserUpdateRequestDtoMapper> userUpdateRequestToUserUpdateRequestDtoMapperProvider;

  private final Provider<UserStatsDtoToUserStatsMapper> userStatsDtoToUserStatsMapperProvider;

  private final Provider<UserDtoToUserMapper> userDtoToUserMapperProvider;

  public UsersRepository_Factory(Provider<UsersApi> usersApiProvider,
      Provider<UserUpdateRequestToUserUpdateRequestDtoMapper> userUpdateRequestToUserUpdateRequestDtoMapperProvider,
      Provider<UserStatsDtoToUserStatsMapper> userStatsDtoToUserStatsMapperProvider,
      Provider<UserDtoToUserMapper> userDtoToUserMapperProvider) {
    this.usersApiProvider = usersApiProvider;
    this.userUpdateRequestToUserUpdateRequestDtoMapperProvider = userUpdateRequestToUserUpdateRequestDtoMapperProvider;
    this.userStatsDtoToUserStatsMapperProvider = userStatsDtoToUserStatsMapperProvider;
    this.userDtoToUserMapperProvider = userDtoToUserMapperProvider;
  }

  @Override
  public UsersRepository get() {
    // Providers are queried left to right in the same order as the UsersRepository constructor
    // parameters. Because the three mapper types differ, putting them in the wrong order fails to
    // compile rather than mixing them up at run time.
    return newInstance(usersApiProvider.get(), userUpdateRequestToUserUpdateRequestDtoMapperProvider.get(), userStatsDtoToUserStatsMapperProvider.get(), userDtoToUserMapperProvider.get());
  }

  public static UsersRepository_Factory create(Provider<UsersApi> usersApiProvider,
      Provider<UserUpdateRequestToUserUpdateRequestDtoMapper> userUpdateRequestToUserUpdateRequestDtoMapperProvider,
      Provider<UserStatsDtoToUserStatsMapper> userStatsDtoToUserStatsMapperProvider,
      Provider<UserDtoToUserMapper> userDtoToUserMapperProvider) {
    return new UsersRepository_Factory(usersApiProvider, userUpdateRequestToUserUpdateRequestDtoMapperProvider, userStatsDtoToUserStatsMapperProvider, userDtoToUserMapperProvider);
  }

  /**
   * Each call creates a new UsersRepository from the given instances, with no caching.
   */
  public static UsersRepository newInstance(UsersApi usersApi,
      UserUpdateRequestToUserUpdateRequestDtoMapper userUpdateRequestToUserUpdateRequestDtoMapper,
      UserStatsDtoToUserStatsMapper userStatsDtoToUserStatsMapper,
      UserDtoToUserMapper userDtoToUserMapper) {
    return new UsersRepository(usersApi, userUpdateRequestToUserUpdateRequestDtoMapper, userStatsDtoToUserStatsMapper, userDtoToUserMapper);
  }
}
