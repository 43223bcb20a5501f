/*
 * Dagger factory for SignupRequestToSignupRequestDtoMapper, taking the same AppSettingsRepository
 * and Context providers as the other request mappers. get() resolves both providers at call time
 * and delegates construction to newInstance, producing a new mapper on every call.
 */
package com.briralia.auth.data.mapper;

import android.content.Context;

import com.briralia.core.data.repository.AppSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupRequestToSignupRequestDtoMapper_Factory implements Factory<SignupRequestToSignupRequestDtoMapper> {
  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<Context> contextProvider;

  public SignupRequestToSignupRequestDtoMapper_Factory(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<Context> contextProvider) {
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignupRequestToSignupRequestDtoMapper get() {
    return newInstance(appSettingsRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * create and the public constructor do the same thing, and neither calls a provider. A binding
   * that is missing, slow or throws therefore only surfaces on the first get().
   */
  public static SignupRequestToSignupRequestDtoMapper_Factory create(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<Context> contextProvider) {
    return new SignupRequestToSignupRequestDtoMapper_Factory(appSettingsRepositoryProvider, contextProvider);
  }

  public static SignupRequestToSignupRequestDtoMapper newInstance(
      AppSettingsRepository appSettingsRepository, Context context) {
    return new SignupRequestToSignupRequestDtoMapper(appSettingsRepository, context);
  }
}
