/*
 * Builds an OkHttpClient from five inputs: a logging interceptor, header, client-error and
 * internet-status interceptors, and a refresh-token authenticator. get() pulls each input from its
 * Provider and passes them to the static provideOkHttpClient. That method delegates to
 * NetworkModule.INSTANCE and rejects a null result. The class keeps only the five providers and
 * never a built client, so a new module call happens every time get() is called.
 */
package com.briralia.vinify.di;

import com.briralia.vinify.api.authenticator.RefreshTokenAuthenticator;
import com.briralia.vinify.api.interceptors.ClientErrorInterceptor;
import com.briralia.vinify.api.interceptors.HeaderInterceptor;
import com.briralia.vinify.api.interceptors.InternetStatusInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Each provider is set once in the constructor and read on every get(). A null provider surfaces
   * as a NullPointerException only when get() dereferences it, not at construction.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<ClientErrorInterceptor> clientErrorInterceptorProvider;

  private final Provider<InternetStatusInterceptor> internetStatusInterceptorProvider;

  private final Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ClientErrorInterceptor> clientErrorInterceptorProvider,
      Provider<InternetStatusInterceptor> internetStatusInterceptorProvider,
      Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.clientErrorInterceptorProvider = clientErrorInterceptorProvider;
    this.internetStatusInterceptorProvider = internetStatusInterceptorProvider;
    this.refreshTokenAuthenticatorProvider = refreshTokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are asked in declared order,
    // logging first and authenticator last. Whether each returns a fresh or a shared object is
    // decided by that provider, not here.
    return provideOkHttpClient(loggingInterceptorProvider.get(), headerInterceptorProvider.get(), clientErrorInterceptorProvider.get(), internetStatusInterceptorProvider.get(), refreshTokenAuthenticatorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ClientErrorInterceptor> clientErrorInterceptorProvider,
      Provider<InternetStatusInterceptor> internetStatusInterceptorProvider,
      Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider) {
    // Only stores the providers and calls none of them, so no interceptor or authenticator is
    // built until get() runs.
    return new NetworkModule_ProvideOkHttpClientFactory(loggingInterceptorProvider, headerInterceptorProvider, clientErrorInterceptorProvider, internetStatusInterceptorProvider, refreshTokenAuthenticatorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      HeaderInterceptor headerInterceptor, ClientErrorInterceptor clientErrorInterceptor,
      InternetStatusInterceptor internetStatusInterceptor,
      RefreshTokenAuthenticator refreshTokenAuthenticator) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // caller of get() never receives a null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(loggingInterceptor, headerInterceptor, clientErrorInterceptor, internetStatusInterceptor, refreshTokenAuthenticator));
  }
}
