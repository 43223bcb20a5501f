/*
 * Builds LoginUseCase for Dagger from three providers: a PreferencesManager, a SessionRepository
 * and a FirebaseRepository. get() resolves them in that order and passes them to newInstance,
 * which calls the LoginUseCase constructor with the same positional order. Nothing is fetched from
 * any provider until get() runs.
 */
package com.briralia.auth.domain.usecase;

import com.briralia.auth.data.repository.FirebaseRepository;
import com.briralia.core.data.local.PreferencesManager;
import com.briralia.core.data.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public LoginUseCase_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    // If the PreferencesManager or SessionRepository provider fails, the call stops before the
    // FirebaseRepository provider is asked. Each successful call returns a new LoginUseCase.
    return newInstance(preferencesManagerProvider.get(), sessionRepositoryProvider.get(), firebaseRepositoryProvider.get());
  }

  /**
   * Has the same signature as the constructor and adds no checks or extra work. It only wraps the
   * three providers in a new factory.
   */
  public static LoginUseCase_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new LoginUseCase_Factory(preferencesManagerProvider, sessionRepositoryProvider, firebaseRepositoryProvider);
  }

  public static LoginUseCase newInstance(PreferencesManager preferencesManager,
      SessionRepository sessionRepository, FirebaseRepository firebaseRepository) {
    return new LoginUseCase(preferencesManager, sessionRepository, firebaseRepository);
  }
}
