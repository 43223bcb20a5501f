/*
 * Produces TokenRefreshRepository objects from the refresh API, the session DTO mapper, the app
 * settings repository and a Context, each taken from its own provider. The constructor keeps the
 * providers without calling them. Each get() fetches one instance from every provider in turn and
 * passes the four to newInstance. The factory keeps no result between calls.
 */
package com.briralia.core.data.repository;

import android.content.Context;

import com.briralia.core.data.mapper.session.SessionDtoToSessionMapper;
import com.briralia.core.data.remote.api.TokenRefreshApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRefreshRepository_Factory implements Factory<TokenRefreshRepository> {
  private final Provider<TokenRefreshApi> tokenRefreshApiProvider;

  private final Provider<SessionDtoToSessionMapper> sessionDtoToSessionMapperProvider;

  /**
   * AppSettingsRepository needs no import because it lives in this package. It is obtained through
   * its provider rather than constructed here.
   */
  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<Context> contextProvider;

  public TokenRefreshRepository_Factory(Provider<TokenRefreshApi> tokenRefreshApiProvider,
      Provider<SessionDtoToSessionMapper> sessionDtoToSessionMapperProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider, Provider<Context> contextProvider) {
    this.tokenRefreshApiProvider = tokenRefreshApiProvider;
    this.sessionDtoToSessionMapperProvider = sessionDtoToSessionMapperProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenRefreshRepository get() {
    // Argument order must match the TokenRefreshRepository constructor: API, mapper, settings,
    // context.
    return newInstance(tokenRefreshApiProvider.get(), sessionDtoToSessionMapperProvider.get(), appSettingsRepositoryProvider.get(), contextProvider.get());
  }

  public static TokenRefreshRepository_Factory create(Provider<TokenRefreshApi> tokenRefreshApiProvider,
      Provider<SessionDtoToSessionMapper> sessionDtoToSessionMapperProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider, Provider<Context> contextProvider) {
    return new TokenRefreshRepository_Factory(tokenRefreshApiProvider, sessionDtoToSessionMapperProvider, appSettingsRepositoryProvider, contextProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies. It bypasses the
   * providers entirely.
   */
  public static TokenRefreshRepository newInstance(TokenRefreshApi tokenRefreshApi,
      SessionDtoToSessionMapper sessionDtoToSessionMapper, AppSettingsRepository appSettingsRepository,
      Context context) {
    return new TokenRefreshRepository(tokenRefreshApi, sessionDtoToSessionMapper, appSettingsRepository, context);
  }
}
