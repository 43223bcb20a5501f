/*
 * Supplies GetTagUsersUseCase instances to Dagger: get takes a UsersRepository from the stored
 * provider and hands it to newInstance, which calls the use case constructor, while create wraps a
 * provider in a new factory.
 */
package com.briralia.tastingnote.domain.usecase;

import com.briralia.core.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTagUsersUseCase_Factory implements Factory<GetTagUsersUseCase> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  public GetTagUsersUseCase_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public GetTagUsersUseCase get() {
    // Every call looks up the provider again and constructs a new use case.
    return newInstance(usersRepositoryProvider.get());
  }

  public static GetTagUsersUseCase_Factory create(Provider<UsersRepository> usersRepositoryProvider) {
    return new GetTagUsersUseCase_Factory(usersRepositoryProvider);
  }

  public static GetTagUsersUseCase newInstance(UsersRepository usersRepository) {
    return new GetTagUsersUseCase(usersRepository);
  }
}
