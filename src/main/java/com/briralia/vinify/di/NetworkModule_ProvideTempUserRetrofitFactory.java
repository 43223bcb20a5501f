/*
 * Supplies a Retrofit built only from a logging interceptor and a header interceptor. Unlike the
 * user Retrofit factory, which takes a whole OkHttpClient, its inputs include no authenticator and
 * no client-error or internet-status interceptor. get() fetches both interceptors and forwards
 * them to NetworkModule.INSTANCE.provideTempUserRetrofit. A null result is rejected with
 * NullPointerException.
 */
package com.briralia.vinify.di;

import com.briralia.vinify.api.interceptors.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTempUserRetrofitFactory implements Factory<Retrofit> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public NetworkModule_ProvideTempUserRetrofitFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The logging interceptor is requested before the header interceptor because arguments
    // evaluate left to right. Nothing is cached, so each call makes a fresh module call.
    return provideTempUserRetrofit(loggingInterceptorProvider.get(), headerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideTempUserRetrofitFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new NetworkModule_ProvideTempUserRetrofitFactory(loggingInterceptorProvider, headerInterceptorProvider);
  }

  public static Retrofit provideTempUserRetrofit(HttpLoggingInterceptor loggingInterceptor,
      HeaderInterceptor headerInterceptor) {
    // checkNotNullFromProvides turns a null return from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTempUserRetrofit(loggingInterceptor, headerInterceptor));
  }
}
