/*
 * Builds StyleViewModel instances for Dagger from two providers: a use case that fetches styles
 * and a FilterManager. get() pulls a value from each provider and passes both to newInstance.
 * create is the static entry point that wraps the providers into a factory. newInstance lets
 * callers build the view model directly from objects they have already resolved.
 */
package com.briralia.filters.presentation.style;

import com.briralia.core.domain.FilterManager;
import com.briralia.filters.domain.usecase.FetchStylesAndModifyBasedOnCurrentStylesFiltersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StyleViewModel_Factory implements Factory<StyleViewModel> {
  private final Provider<FetchStylesAndModifyBasedOnCurrentStylesFiltersUseCase> fetchStylesAndModifyBasedOnCurrentStylesFiltersProvider;

  private final Provider<FilterManager> filterManagerProvider;

  public StyleViewModel_Factory(
      Provider<FetchStylesAndModifyBasedOnCurrentStylesFiltersUseCase> fetchStylesAndModifyBasedOnCurrentStylesFiltersProvider,
      Provider<FilterManager> filterManagerProvider) {
    this.fetchStylesAndModifyBasedOnCurrentStylesFiltersProvider = fetchStylesAndModifyBasedOnCurrentStylesFiltersProvider;
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public StyleViewModel get() {
    // Both providers are asked again on every call, so whether view models share a use case or
    // manager depends only on how those providers are scoped.
    return newInstance(fetchStylesAndModifyBasedOnCurrentStylesFiltersProvider.get(), filterManagerProvider.get());
  }

  public static StyleViewModel_Factory create(
      Provider<FetchStylesAndModifyBasedOnCurrentStylesFiltersUseCase> fetchStylesAndModifyBasedOnCurrentStylesFiltersProvider,
      Provider<FilterManager> filterManagerProvider) {
    return new StyleViewModel_Factory(fetchStylesAndModifyBasedOnCurrentStylesFiltersProvider, filterManagerProvider);
  }

  public static StyleViewModel newInstance(
      FetchStylesAndModifyBasedOnCurrentStylesFiltersUseCase fetchStylesAndModifyBasedOnCurrentStylesFilters,
      FilterManager filterManager) {
    return new StyleViewModel(fetchStylesAndModifyBasedOnCurrentStylesFilters, filterManager);
  }
}
