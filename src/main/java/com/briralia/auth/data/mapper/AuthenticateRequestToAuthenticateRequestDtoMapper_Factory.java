/*
 * Builds AuthenticateRequestToAuthenticateRequestDtoMapper instances for Dagger from two
 * providers, one for an AppSettingsRepository and one for an Android Context. The providers are
 * stored unread until get() runs. get() pulls one value from each provider and hands the pair to
 * newInstance, so dependencies are resolved when an instance is requested, not when the factory is
 * built.
 */
package com.briralia.auth.data.mapper;

import android.content.Context;

import com.briralia.core.data.repository.AppSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticateRequestToAuthenticateRequestDtoMapper_Factory implements Factory<AuthenticateRequestToAuthenticateRequestDtoMapper> {
  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<Context> contextProvider;

  public AuthenticateRequestToAuthenticateRequestDtoMapper_Factory(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<Context> contextProvider) {
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthenticateRequestToAuthenticateRequestDtoMapper get() {
    // Each call constructs a new mapper. Whether the repository and Context are shared between
    // mappers depends on how those two providers are bound, not on this factory.
    return newInstance(appSettingsRepositoryProvider.get(), contextProvider.get());
  }

  public static AuthenticateRequestToAuthenticateRequestDtoMapper_Factory create(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<Context> contextProvider) {
    return new AuthenticateRequestToAuthenticateRequestDtoMapper_Factory(appSettingsRepositoryProvider, contextProvider);
  }

  public static AuthenticateRequestToAuthenticateRequestDtoMapper newInstance(
      AppSettingsRepository appSettingsRepository, Context context) {
    return new AuthenticateRequestToAuthenticateRequestDtoMapper(appSettingsRepository, context);
  }
}
