/*
 * Supplies a LikeApi to Dagger by handing the provider's Retrofit to
 * NetworkModule.INSTANCE.provideLikeApi. This class caches nothing between get() calls.
 */
package com.briralia.vinify.di;

import com.briralia.vinify.api.LikeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLikeApiFactory implements Factory<LikeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLikeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LikeApi get() {
    return provideLikeApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideLikeApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLikeApiFactory(retrofitProvider);
  }

  public static LikeApi provideLikeApi(Retrofit retrofit) {
    // A null module result raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLikeApi(retrofit));
  }
}
