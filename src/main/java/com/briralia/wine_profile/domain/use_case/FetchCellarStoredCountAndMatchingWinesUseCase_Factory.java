/*
 * Builds FetchCellarStoredCountAndMatchingWinesUseCase objects from a SessionRepository and a
 * CellarWinesRepository. Both providers are stored at construction and resolved only inside get(),
 * which passes their results to newInstance in the use case constructor's order. Each get() call
 * creates a new use case; the factory keeps no instance.
 */
package com.briralia.wine_profile.domain.use_case;

import com.briralia.core.data.repository.SessionRepository;
import com.briralia.wine_profile.data.remote.repository.CellarWinesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCellarStoredCountAndMatchingWinesUseCase_Factory implements Factory<FetchCellarStoredCountAndMatchingWinesUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CellarWinesRepository> cellarWinesRepositoryProvider;

  public FetchCellarStoredCountAndMatchingWinesUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CellarWinesRepository> cellarWinesRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.cellarWinesRepositoryProvider = cellarWinesRepositoryProvider;
  }

  @Override
  public FetchCellarStoredCountAndMatchingWinesUseCase get() {
    // Java evaluates arguments left to right, so the session repository is resolved before the
    // cellar repository.
    return newInstance(sessionRepositoryProvider.get(), cellarWinesRepositoryProvider.get());
  }

  public static FetchCellarStoredCountAndMatchingWinesUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CellarWinesRepository> cellarWinesRepositoryProvider) {
    return new FetchCellarStoredCountAndMatchingWinesUseCase_Factory(sessionRepositoryProvider, cellarWinesRepositoryProvider);
  }

  public static FetchCellarStoredCountAndMatchingWinesUseCase newInstance(
      SessionRepository sessionRepository, CellarWinesRepository cellarWinesRepository) {
    // Unlike the API factories, no null check is applied here, since a constructor call cannot
    // yield null.
    return new FetchCellarStoredCountAndMatchingWinesUseCase(sessionRepository, cellarWinesRepository);
  }
}
