/*
 * Provides StoresApi by taking a Retrofit from the held provider and passing it to ApiModule's
 * provideStoresApi. A null return is rejected.
 */
package com.briralia.core.di;

import com.briralia.core.data.remote.api.StoresApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideStoresApiFactory implements Factory<StoresApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideStoresApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoresApi get() {
    // Each invocation repeats the provider lookup and the module call.
    return provideStoresApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideStoresApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStoresApiFactory(retrofitProvider);
  }

  public static StoresApi provideStoresApi(Retrofit retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideStoresApi(retrofit));
  }
}
