/*
 * Provides a MainProfileInfoApi by resolving Retrofit on each get() call and passing it to
 * ApiModule.INSTANCE, which does the actual construction.
 */
package com.briralia.wine_profile.di;

import com.briralia.wine_profile.data.remote.api.MainProfileInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMainProfileInfoApiFactory implements Factory<MainProfileInfoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMainProfileInfoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainProfileInfoApi get() {
    return provideMainProfileInfoApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideMainProfileInfoApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Same result as the public constructor; the static form lets wiring code obtain the factory
    // in one call.
    return new ApiModule_ProvideMainProfileInfoApiFactory(retrofitProvider);
  }

  public static MainProfileInfoApi provideMainProfileInfoApi(Retrofit retrofit) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMainProfileInfoApi(retrofit));
  }
}
