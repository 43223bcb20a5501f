/*
 * Supplies the WineApi by passing a Retrofit from the stored provider to
 * NetworkModule.INSTANCE.provideWineApi each time get() runs.
 */
package com.briralia.vinify.di;

import com.briralia.vinify.api.WineApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWineApiFactory implements Factory<WineApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWineApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WineApi get() {
    return provideWineApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideWineApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideWineApiFactory(retrofitProvider);
  }

  public static WineApi provideWineApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // injecting a null WineApi fails at once.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWineApi(retrofit));
  }
}
