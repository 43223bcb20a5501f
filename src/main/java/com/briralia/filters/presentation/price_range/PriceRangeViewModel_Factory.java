/*
 * Builds PriceRangeViewModel instances from a single FilterManager provider. The get method
 * resolves that provider and hands the result to newInstance, which calls the view model's
 * constructor. The static create method wraps a provider in a new factory.
 */
package com.briralia.filters.presentation.price_range;

import com.briralia.core.domain.FilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceRangeViewModel_Factory implements Factory<PriceRangeViewModel> {
  private final Provider<FilterManager> filterManagerProvider;

  public PriceRangeViewModel_Factory(Provider<FilterManager> filterManagerProvider) {
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public PriceRangeViewModel get() {
    // Each call reads the provider again, so whether view models share one FilterManager depends
    // only on how that binding is scoped.
    return newInstance(filterManagerProvider.get());
  }

  public static PriceRangeViewModel_Factory create(
      Provider<FilterManager> filterManagerProvider) {
    return new PriceRangeViewModel_Factory(filterManagerProvider);
  }

  public static PriceRangeViewModel newInstance(FilterManager filterManager) {
    return new PriceRangeViewModel(filterManager);
  }
}
