/*
 * Supplies GoogleSignInRequestToGoogleSignInRequestDtoMapper objects to Dagger. Construction only
 * stores the AppSettingsRepository and Context providers. get() reads each provider once and
 * passes the pair to newInstance, which calls the mapper's constructor directly, so no dependency
 * is fetched before an instance is requested.
 */
package com.briralia.auth.data.mapper;

import android.content.Context;

import com.briralia.core.data.repository.AppSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleSignInRequestToGoogleSignInRequestDtoMapper_Factory implements Factory<GoogleSignInRequestToGoogleSignInRequestDtoMapper> {
  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<Context> contextProvider;

  public GoogleSignInRequestToGoogleSignInRequestDtoMapper_Factory(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<Context> contextProvider) {
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInRequestToGoogleSignInRequestDtoMapper get() {
    return newInstance(appSettingsRepositoryProvider.get(), contextProvider.get());
  }

  public static GoogleSignInRequestToGoogleSignInRequestDtoMapper_Factory create(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<Context> contextProvider) {
    return new GoogleSignInRequestToGoogleSignInRequestDtoMapper_Factory(appSettingsRepositoryProvider, contextProvider);
  }

  /**
   * Static entry point that bypasses the providers, so callers that already hold both values can
   * build a mapper. Arguments reach the constructor in the same order, repository first and
   * Context second.
   */
  public static GoogleSignInRequestToGoogleSignInRequestDtoMapper newInstance(
      AppSettingsRepository appSettingsRepository, Context context) {
    return new GoogleSignInRequestToGoogleSignInRequestDtoMapper(appSettingsRepository, context);
  }
}
