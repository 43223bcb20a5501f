/*
 * Builds the AuthApi binding for Dagger: get() takes a Retrofit instance from the provider and
 * passes it through the static provideAuthApi, which calls the module's provideAuthApi. The
 * Retrofit provider is read on each call rather than held.
 */
package com.briralia.auth.di;

import com.briralia.auth.data.api.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Exposes the module's AuthApi binding; each get() asks the module again, so reuse depends on
 * the component scope.
 */
public final class ApiModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideAuthApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAuthApiFactory(retrofitProvider);
  }

  public static AuthApi provideAuthApi(Retrofit retrofit) {
    // A null from the module method throws here, so a null never reaches the graph.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAuthApi(retrofit));
  }
}
