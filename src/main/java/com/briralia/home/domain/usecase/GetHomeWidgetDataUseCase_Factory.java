/*
 * Builds GetHomeWidgetDataUseCase for Dagger from four repositories: the constructor or create
 * stores one provider per repository, and get resolves all four and forwards them to newInstance
 * in the order the use case constructor expects.
 */
package com.briralia.home.domain.usecase;

import com.briralia.core.data.repository.CellarSummaryRepository;
import com.briralia.core.data.repository.SessionRepository;
import com.briralia.core.data.repository.UserCellarRepository;
import com.briralia.core.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeWidgetDataUseCase_Factory implements Factory<GetHomeWidgetDataUseCase> {
  /**
   * Each field holds a provider rather than a repository, so nothing is resolved until get is
   * called.
   */
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<UserCellarRepository> userCellarRepositoryProvider;

  private final Provider<CellarSummaryRepository> cellarSummaryRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetHomeWidgetDataUseCase_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<UserCellarRepository> userCellarRepositoryProvider,
      Provider<CellarSummaryRepository> cellarSummaryRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.userCellarRepositoryProvider = userCellarRepositoryProvider;
    this.cellarSummaryRepositoryProvider = cellarSummaryRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public GetHomeWidgetDataUseCase get() {
    // Java evaluates arguments left to right, so users, user cellar, cellar summary and session
    // are resolved in that order on every call, and none are cached between calls.
    return newInstance(usersRepositoryProvider.get(), userCellarRepositoryProvider.get(), cellarSummaryRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static GetHomeWidgetDataUseCase_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<UserCellarRepository> userCellarRepositoryProvider,
      Provider<CellarSummaryRepository> cellarSummaryRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetHomeWidgetDataUseCase_Factory(usersRepositoryProvider, userCellarRepositoryProvider, cellarSummaryRepositoryProvider, sessionRepositoryProvider);
  }

  /**
   * Because the four parameters have distinct types, a mismatch in order against the use case
   * constructor shows up as a compile error rather than a silent swap.
   */
  public static GetHomeWidgetDataUseCase newInstance(UsersRepository usersRepository,
      UserCellarRepository userCellarRepository,
      CellarSummaryRepository cellarSummaryRepository, SessionRepository sessionRepository) {
    return new GetHomeWidgetDataUseCase(usersRepository, userCellarRepository, cellarSummaryRepository, sessionRepository);
  }
}
