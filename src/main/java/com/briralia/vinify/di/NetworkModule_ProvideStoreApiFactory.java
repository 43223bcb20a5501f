/*
 * Supplies StoreApi. Retrofit is not held directly but fetched from retrofitProvider inside each
 * get, so it is resolved when an API is requested rather than when the factory is built.
 */
package com.briralia.vinify.di;

import com.briralia.vinify.api.StoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideStoreApiFactory implements Factory<StoreApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideStoreApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreApi get() {
    return provideStoreApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideStoreApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideStoreApiFactory(retrofitProvider);
  }

  public static StoreApi provideStoreApi(Retrofit retrofit) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideStoreApi(retrofit));
  }
}
