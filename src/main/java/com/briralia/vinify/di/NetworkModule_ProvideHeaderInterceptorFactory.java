/*
 * Supplies a HeaderInterceptor to Dagger. This factory depends on a SessionRepository provider
 * rather than on Retrofit: get() resolves the repository at call time and passes it to
 * NetworkModule.INSTANCE.provideHeaderInterceptor. Nothing is cached, so every get() call asks the
 * module again.
 */
package com.briralia.vinify.di;

import com.briralia.core.data.repository.SessionRepository;
import com.briralia.vinify.api.interceptors.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public NetworkModule_ProvideHeaderInterceptorFactory(
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return provideHeaderInterceptor(sessionRepositoryProvider.get());
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(sessionRepositoryProvider);
  }

  public static HeaderInterceptor provideHeaderInterceptor(SessionRepository sessionRepository) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHeaderInterceptor(sessionRepository));
  }
}
