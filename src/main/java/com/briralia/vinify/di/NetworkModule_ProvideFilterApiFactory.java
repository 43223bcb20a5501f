/*
 * Supplies a FilterApi to Dagger by handing the provider's Retrofit to
 * NetworkModule.INSTANCE.provideFilterApi. This class stores no result, so every get() call
 * invokes the module method anew.
 */
package com.briralia.vinify.di;

import com.briralia.vinify.api.FilterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFilterApiFactory implements Factory<FilterApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFilterApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FilterApi get() {
    return provideFilterApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideFilterApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFilterApiFactory(retrofitProvider);
  }

  public static FilterApi provideFilterApi(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here instead of a null return.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFilterApi(retrofit));
  }
}
