/*
 * Assembles TokenExchangeRepository objects from four dependencies: the token-exchange API, the
 * session DTO mapper, the app settings repository and an Android Context. Each dependency comes
 * from a provider that is stored at construction and queried only inside get(). Each get() call
 * resolves all four providers in constructor order and passes the results to newInstance, which
 * returns a new repository. Whether those dependencies are shared between repositories depends on
 * how their providers behave, not on this factory.
 */
package com.briralia.core.data.repository;

import android.content.Context;

import com.briralia.core.data.mapper.session.SessionDtoToSessionMapper;
import com.briralia.core.data.remote.api.TokenExchangeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenExchangeRepository_Factory implements Factory<TokenExchangeRepository> {
  private final Provider<TokenExchangeApi> tokenExchangeApiProvider;

  private final Provider<SessionDtoToSessionMapper> sessionDtoToSessionMapperProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  /**
   * Whatever Context the binding supplies is passed to the repository as is. This factory does not
   * choose which kind of Context it is.
   */
  private final Provider<Context> contextProvider;

  public TokenExchangeRepository_Factory(Provider<TokenExchangeApi> tokenExchangeApiProvider,
      Provider<SessionDtoToSessionMapper> sessionDtoToSessionMapperProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider, Provider<Context> contextProvider) {
    this.tokenExchangeApiProvider = tokenExchangeApiProvider;
    this.sessionDtoToSessionMapperProvider = sessionDtoToSessionMapperProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenExchangeRepository get() {
    // The four providers are called left to right, so if one throws, the providers after it are
    // never queried and no repository is built.
    return newInstance(tokenExchangeApiProvider.get(), sessionDtoToSessionMapperProvider.get(), appSettingsRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory. Each call returns a
   * separate factory object.
   */
  public static TokenExchangeRepository_Factory create(Provider<TokenExchangeApi> tokenExchangeApiProvider,
      Provider<SessionDtoToSessionMapper> sessionDtoToSessionMapperProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider, Provider<Context> contextProvider) {
    return new TokenExchangeRepository_Factory(tokenExchangeApiProvider, sessionDtoToSessionMapperProvider, appSettingsRepositoryProvider, contextProvider);
  }

  public static TokenExchangeRepository newInstance(TokenExchangeApi tokenExchangeApi,
      SessionDtoToSessionMapper sessionDtoToSessionMapper, AppSettingsRepository appSettingsRepository,
      Context context) {
    return new TokenExchangeRepository(tokenExchangeApi, sessionDtoToSessionMapper, appSettingsRepository, context);
  }
}
