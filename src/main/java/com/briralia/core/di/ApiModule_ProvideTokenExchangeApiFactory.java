/*
 * Supplies TokenExchangeApi by passing a Retrofit, obtained from the held provider when get()
 * runs, into ApiModule.INSTANCE.provideTokenExchangeApi. A null result is rejected.
 */
package com.briralia.core.di;

import com.briralia.core.data.remote.api.TokenExchangeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTokenExchangeApiFactory implements Factory<TokenExchangeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTokenExchangeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenExchangeApi get() {
    // Each call performs a new provider lookup and module call, because this factory keeps no
    // result.
    return provideTokenExchangeApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideTokenExchangeApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTokenExchangeApiFactory(retrofitProvider);
  }

  public static TokenExchangeApi provideTokenExchangeApi(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTokenExchangeApi(retrofit));
  }
}
