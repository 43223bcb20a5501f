/*
 * Supplies a Retrofit from a single OkHttpClient, which each get() takes from the stored provider
 * and passes to NetworkModule.INSTANCE.provideWineRetrofit. A null result becomes a
 * NullPointerException.
 */
package com.briralia.vinify.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWineRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideWineRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested from the provider on every call; this class stores no Retrofit
    // between calls.
    return provideWineRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideWineRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideWineRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideWineRetrofit(OkHttpClient okHttpClient) {
    // Null is rejected here, so code injecting this Retrofit can rely on a non-null instance.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWineRetrofit(okHttpClient));
  }
}
