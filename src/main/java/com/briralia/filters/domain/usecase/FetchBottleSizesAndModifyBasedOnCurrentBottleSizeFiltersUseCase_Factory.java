/*
 * Builds FetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase objects for Dagger. The
 * factory stores a provider of DefaultFiltersRepository. Each get() call asks that provider for a
 * repository and hands it to newInstance, which runs the use case constructor. create wraps a
 * given provider in a new factory.
 */
package com.briralia.filters.domain.usecase;

import com.briralia.filters.data.repository.DefaultFiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase_Factory implements Factory<FetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase> {
  private final Provider<DefaultFiltersRepository> filtersRepositoryProvider;

  public FetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase_Factory(
      Provider<DefaultFiltersRepository> filtersRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public FetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase get() {
    // Each call builds a new use case. Whether calls share one repository depends on how the
    // provider is scoped.
    return newInstance(filtersRepositoryProvider.get());
  }

  public static FetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase_Factory create(
      Provider<DefaultFiltersRepository> filtersRepositoryProvider) {
    return new FetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase_Factory(filtersRepositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a DefaultFiltersRepository.
   */
  public static FetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase newInstance(
      DefaultFiltersRepository filtersRepository) {
    return new FetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase(filtersRepository);
  }
}
