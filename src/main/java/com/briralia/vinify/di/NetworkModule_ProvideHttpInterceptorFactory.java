/*
 * Supplies a ClientErrorInterceptor to Dagger; the module method takes no arguments, so the
 * factory holds no state. Because it is stateless, create returns one shared factory instance.
 */
package com.briralia.vinify.di;

import com.briralia.vinify.api.interceptors.ClientErrorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideHttpInterceptorFactory implements Factory<ClientErrorInterceptor> {
  @Override
  public ClientErrorInterceptor get() {
    return provideHttpInterceptor();
  }

  public static NetworkModule_ProvideHttpInterceptorFactory create() {
    // The JVM initializes InstanceHolder once, on its first use here, so every call to create
    // returns the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static ClientErrorInterceptor provideHttpInterceptor() {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideHttpInterceptorFactory INSTANCE = new NetworkModule_ProvideHttpInterceptorFactory();
  }
}
