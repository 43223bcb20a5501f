/*
 * Builds CheckUserEmailExistenceUseCase around a single AuthRepository provider. The repository is
 * resolved only when get() is called, and a new use case is constructed each time.
 */
package com.briralia.auth.domain.usecase;

import com.briralia.auth.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckUserEmailExistenceUseCase_Factory implements Factory<CheckUserEmailExistenceUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public CheckUserEmailExistenceUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CheckUserEmailExistenceUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static CheckUserEmailExistenceUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new CheckUserEmailExistenceUseCase_Factory(authRepositoryProvider);
  }

  /**
   * Lets callers that already hold an AuthRepository build the use case without a Provider. get()
   * routes through here too, so a change to the use case constructor only has to be mirrored in
   * this one call.
   */
  public static CheckUserEmailExistenceUseCase newInstance(AuthRepository authRepository) {
    return new CheckUserEmailExistenceUseCase(authRepository);
  }
}
