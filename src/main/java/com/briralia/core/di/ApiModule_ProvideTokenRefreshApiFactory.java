/*
 * Provides TokenRefreshApi. get() takes a Retrofit from the stored provider, and the static
 * provideTokenRefreshApi passes it to ApiModule.INSTANCE and checks the returned API for null.
 */
package com.briralia.core.di;

import com.briralia.core.data.remote.api.TokenRefreshApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTokenRefreshApiFactory implements Factory<TokenRefreshApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTokenRefreshApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenRefreshApi get() {
    // Nothing is cached, so the module method runs on every get().
    return provideTokenRefreshApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideTokenRefreshApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTokenRefreshApiFactory(retrofitProvider);
  }

  public static TokenRefreshApi provideTokenRefreshApi(Retrofit retrofit) {
    // A null module result raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTokenRefreshApi(retrofit));
  }
}
