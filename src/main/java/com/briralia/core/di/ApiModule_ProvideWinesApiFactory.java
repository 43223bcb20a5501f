/*
 * Provides WinesApi by passing a Retrofit from the stored provider into
 * ApiModule.INSTANCE.provideWinesApi, with a null check on the result.
 */
package com.briralia.core.di;

import com.briralia.core.data.remote.api.WinesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWinesApiFactory implements Factory<WinesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideWinesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WinesApi get() {
    // The module method runs again on every call.
    return provideWinesApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideWinesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideWinesApiFactory(retrofitProvider);
  }

  public static WinesApi provideWinesApi(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideWinesApi(retrofit));
  }
}
