/*
 * Provides the GlobalSearchApi for Dagger by passing a Retrofit instance from its provider to
 * ApiModule.INSTANCE.provideGlobalSearchApi.
 */
package com.briralia.global_search.di;

import com.briralia.global_search.data.remote.api.GlobalSearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideGlobalSearchApiFactory implements Factory<GlobalSearchApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGlobalSearchApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GlobalSearchApi get() {
    // The Retrofit instance is resolved on each get() call, not when the factory is constructed.
    return provideGlobalSearchApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideGlobalSearchApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGlobalSearchApiFactory(retrofitProvider);
  }

  public static GlobalSearchApi provideGlobalSearchApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null API.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGlobalSearchApi(retrofit));
  }
}
