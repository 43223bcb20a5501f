/*
 * Supplies the WineCellarApi: each get() fetches a Retrofit from the stored provider and hands it
 * to NetworkModule.INSTANCE.provideWineCellarApi.
 */
package com.briralia.vinify.di;

import com.briralia.vinify.api.WineCellarApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWineCellarApiFactory implements Factory<WineCellarApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWineCellarApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WineCellarApi get() {
    // No API instance is kept here, so every call reaches the provider and the module again.
    return provideWineCellarApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideWineCellarApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideWineCellarApiFactory(retrofitProvider);
  }

  public static WineCellarApi provideWineCellarApi(Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWineCellarApi(retrofit));
  }
}
