/*
 * Supplies a Retrofit from a single OkHttpClient, which each get() takes from the stored provider
 * and passes to NetworkModule.INSTANCE.provideUserRetrofit. A null result becomes a
 * NullPointerException.
 */
package com.briralia.vinify.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideUserRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested from the provider on every call; this class stores no Retrofit
    // between calls.
    return provideUserRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideUserRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideUserRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideUserRetrofit(OkHttpClient okHttpClient) {
    // Null is rejected here, so code injecting this Retrofit can rely on a non-null instance.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserRetrofit(okHttpClient));
  }
}
