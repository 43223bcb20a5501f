/*
 * Supplies an InternetStatusInterceptor to Dagger. This factory needs an android Context: get()
 * resolves it from the provider and passes it to
 * NetworkModule.INSTANCE.provideInternetInterceptor. The result is not cached, so every get() call
 * runs the module method again.
 */
package com.briralia.vinify.di;

import android.content.Context;

import com.briralia.vinify.api.interceptors.InternetStatusInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideInternetInterceptorFactory implements Factory<InternetStatusInterceptor> {
  private final Provider<Context> appContextProvider;

  public NetworkModule_ProvideInternetInterceptorFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public InternetStatusInterceptor get() {
    return provideInternetInterceptor(appContextProvider.get());
  }

  public static NetworkModule_ProvideInternetInterceptorFactory create(
      Provider<Context> appContextProvider) {
    return new NetworkModule_ProvideInternetInterceptorFactory(appContextProvider);
  }

  public static InternetStatusInterceptor provideInternetInterceptor(Context appContext) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideInternetInterceptor(appContext));
  }
}
