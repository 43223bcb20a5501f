/*
 * Supplies a HomeFeedApi to Dagger. get() resolves a Retrofit from the provider and delegates to
 * NetworkModule.INSTANCE.provideHomeFeedApi. This class keeps no result between get() calls.
 */
package com.briralia.vinify.di;

import com.briralia.vinify.api.HomeFeedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideHomeFeedApiFactory implements Factory<HomeFeedApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHomeFeedApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeFeedApi get() {
    return provideHomeFeedApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideHomeFeedApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHomeFeedApiFactory(retrofitProvider);
  }

  public static HomeFeedApi provideHomeFeedApi(Retrofit retrofit) {
    // Turns a null from the module into a NullPointerException instead of a null return.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHomeFeedApi(retrofit));
  }
}
