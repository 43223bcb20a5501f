/*
 * Builds UserCellarRepository objects from a UserCellarApi and a CellarDtoToCellarMapper, each
 * obtained from a stored provider. Providers are resolved only when get() runs. Each get()
 * therefore constructs a new repository from the instances those providers return at that moment.
 */
package com.briralia.core.data.repository;

import com.briralia.core.data.mapper.cellar.CellarDtoToCellarMapper;
import com.briralia.core.data.remote.api.UserCellarApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCellarRepository_Factory implements Factory<UserCellarRepository> {
  private final Provider<UserCellarApi> userCellarApiProvider;

  private final Provider<CellarDtoToCellarMapper> cellarDtoToCellarMapperProvider;

  public UserCellarRepository_Factory(Provider<UserCellarApi> userCellarApiProvider,
      Provider<CellarDtoToCellarMapper> cellarDtoToCellarMapperProvider) {
    this.userCellarApiProvider = userCellarApiProvider;
    this.cellarDtoToCellarMapperProvider = cellarDtoToCellarMapperProvider;
  }

  @Override
  public UserCellarRepository get() {
    // Delegates to newInstance, so the construction logic lives in one place.
    return newInstance(userCellarApiProvider.get(), cellarDtoToCellarMapperProvider.get());
  }

  public static UserCellarRepository_Factory create(Provider<UserCellarApi> userCellarApiProvider,
      Provider<CellarDtoToCellarMapper> cellarDtoToCellarMapperProvider) {
    return new UserCellarRepository_Factory(userCellarApiProvider, cellarDtoToCellarMapperProvider);
  }

  public static UserCellarRepository newInstance(UserCellarApi userCellarApi,
      CellarDtoToCellarMapper cellarDtoToCellarMapper) {
    return new UserCellarRepository(userCellarApi, cellarDtoToCellarMapper);
  }
}
