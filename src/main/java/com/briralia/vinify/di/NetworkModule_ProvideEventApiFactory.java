/*
 * Produces EventApi for the dependency graph. get takes a Retrofit from retrofitProvider on each
 * call and passes it through the static provideEventApi, so this class keeps no EventApi of its
 * own.
 */
package com.briralia.vinify.di;

import com.briralia.vinify.api.EventApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideEventApiFactory implements Factory<EventApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEventApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventApi get() {
    return provideEventApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideEventApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEventApiFactory(retrofitProvider);
  }

  public static EventApi provideEventApi(Retrofit retrofit) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEventApi(retrofit));
  }
}
