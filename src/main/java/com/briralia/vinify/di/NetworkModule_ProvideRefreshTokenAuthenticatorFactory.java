/*
 * Supplies a RefreshTokenAuthenticator built from the application Context, a SessionRepository and
 * a TokenRefreshRepository. get() fetches all three from their providers in that order and passes
 * them to the static provideRefreshTokenAuthenticator. That method delegates to
 * NetworkModule.INSTANCE and throws NullPointerException on a null result.
 */
package com.briralia.vinify.di;

import android.content.Context;

import com.briralia.core.data.repository.SessionRepository;
import com.briralia.core.data.repository.TokenRefreshRepository;
import com.briralia.vinify.api.authenticator.RefreshTokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRefreshTokenAuthenticatorFactory implements Factory<RefreshTokenAuthenticator> {
  private final Provider<Context> appContextProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<TokenRefreshRepository> tokenRefreshRepositoryProvider;

  public NetworkModule_ProvideRefreshTokenAuthenticatorFactory(
      Provider<Context> appContextProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TokenRefreshRepository> tokenRefreshRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.tokenRefreshRepositoryProvider = tokenRefreshRepositoryProvider;
  }

  @Override
  public RefreshTokenAuthenticator get() {
    // No authenticator is cached in this class, so every get() asks the three providers again and
    // makes a new module call. This is the type that NetworkModule_ProvideOkHttpClientFactory
    // takes as its fifth input.
    return provideRefreshTokenAuthenticator(appContextProvider.get(), sessionRepositoryProvider.get(), tokenRefreshRepositoryProvider.get());
  }

  public static NetworkModule_ProvideRefreshTokenAuthenticatorFactory create(
      Provider<Context> appContextProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TokenRefreshRepository> tokenRefreshRepositoryProvider) {
    // The providers are only stored here; the Context and both repositories are not requested
    // until get() runs.
    return new NetworkModule_ProvideRefreshTokenAuthenticatorFactory(appContextProvider, sessionRepositoryProvider, tokenRefreshRepositoryProvider);
  }

  public static RefreshTokenAuthenticator provideRefreshTokenAuthenticator(Context appContext,
      SessionRepository sessionRepository, TokenRefreshRepository tokenRefreshRepository) {
    // Rejecting null here means a missing authenticator fails at injection time rather than later,
    // when it is first used.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRefreshTokenAuthenticator(appContext, sessionRepository, tokenRefreshRepository));
  }
}
