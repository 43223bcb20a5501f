/*
 * Builds FiltersViewModel instances for Dagger from four providers: the styles use case, the
 * bottle-size use case, FilterManager and SessionRepository. The constructor and create only store
 * the providers, so nothing is resolved until get() runs. get() resolves each provider once, in
 * that order, and passes the results to newInstance. newInstance calls the FiltersViewModel
 * constructor with the same argument order.
 */
package com.briralia.filters.presentation;

import com.briralia.core.data.repository.SessionRepository;
import com.briralia.core.domain.FilterManager;
import com.briralia.filters.domain.usecase.FetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase;
import com.briralia.filters.domain.usecase.FetchStylesAndModifyBasedOnCurrentStylesFiltersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersViewModel_Factory implements Factory<FiltersViewModel> {
  /**
   * Each field holds a provider rather than an instance, so building the factory does not create
   * any use case, manager or repository.
   */
  private final Provider<FetchStylesAndModifyBasedOnCurrentStylesFiltersUseCase> fetchStylesAndModifyBasedOnCurrentStylesFiltersUseCaseProvider;

  private final Provider<FetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase> fetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCaseProvider;

  private final Provider<FilterManager> filterManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public FiltersViewModel_Factory(
      Provider<FetchStylesAndModifyBasedOnCurrentStylesFiltersUseCase> fetchStylesAndModifyBasedOnCurrentStylesFiltersUseCaseProvider,
      Provider<FetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase> fetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCaseProvider,
      Provider<FilterManager> filterManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.fetchStylesAndModifyBasedOnCurrentStylesFiltersUseCaseProvider = fetchStylesAndModifyBasedOnCurrentStylesFiltersUseCaseProvider;
    this.fetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCaseProvider = fetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCaseProvider;
    this.filterManagerProvider = filterManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public FiltersViewModel get() {
    // Every call resolves all four providers anew and returns a new FiltersViewModel. Whether two
    // view models share a dependency is decided by that provider's scoping, not here.
    return newInstance(fetchStylesAndModifyBasedOnCurrentStylesFiltersUseCaseProvider.get(), fetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCaseProvider.get(), filterManagerProvider.get(), sessionRepositoryProvider.get());
  }

  public static FiltersViewModel_Factory create(
      Provider<FetchStylesAndModifyBasedOnCurrentStylesFiltersUseCase> fetchStylesAndModifyBasedOnCurrentStylesFiltersUseCaseProvider,
      Provider<FetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase> fetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCaseProvider,
      Provider<FilterManager> filterManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new FiltersViewModel_Factory(fetchStylesAndModifyBasedOnCurrentStylesFiltersUseCaseProvider, fetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCaseProvider, filterManagerProvider, sessionRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold all four dependencies. The parameter order
   * mirrors the FiltersViewModel constructor, so a change to one must be matched in the other.
   */
  public static FiltersViewModel newInstance(
      FetchStylesAndModifyBasedOnCurrentStylesFiltersUseCase fetchStylesAndModifyBasedOnCurrentStylesFiltersUseCase,
      FetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase fetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase,
      FilterManager filterManager, SessionRepository sessionRepository) {
    return new FiltersViewModel(fetchStylesAndModifyBasedOnCurrentStylesFiltersUseCase, fetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase, filterManager, sessionRepository);
  }
}
