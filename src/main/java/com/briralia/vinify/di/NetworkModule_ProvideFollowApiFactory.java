/*
 * Supplies a FollowApi to Dagger by passing the provider's Retrofit to
 * NetworkModule.INSTANCE.provideFollowApi. No result is kept, so each get() call runs the module
 * method again.
 */
package com.briralia.vinify.di;

import com.briralia.vinify.api.FollowApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFollowApiFactory implements Factory<FollowApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFollowApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FollowApi get() {
    return provideFollowApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideFollowApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFollowApiFactory(retrofitProvider);
  }

  public static FollowApi provideFollowApi(Retrofit retrofit) {
    // Fails with NullPointerException instead of returning null when the module method yields
    // null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFollowApi(retrofit));
  }
}
