/*
 * Builds a StockCountOptionsViewModel for Dagger from three providers: a PreferencesManager, a
 * WineCellarRepository and a ResourceProvider. Unlike the other factories here, it takes no
 * SavedStateHandle. create() keeps the providers unresolved, and each get() resolves them and
 * hands them to newInstance, which calls the constructor.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_options;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.WineCellarRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockCountOptionsViewModel_Factory implements Factory<StockCountOptionsViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<WineCellarRepository> cellarRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public StockCountOptionsViewModel_Factory(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.cellarRepositoryProvider = cellarRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public StockCountOptionsViewModel get() {
    // Each call resolves all three providers again, in the order preferences, repository,
    // resources; this matches the parameter order of newInstance and of the constructor.
    return newInstance(preferencesManagerProvider.get(), cellarRepositoryProvider.get(), resourceProvider.get());
  }

  public static StockCountOptionsViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new StockCountOptionsViewModel_Factory(preferencesManagerProvider, cellarRepositoryProvider, resourceProvider);
  }

  /**
   * Static, so callers with concrete dependencies can build the view model without a factory; the
   * arguments go to the constructor unchanged.
   */
  public static StockCountOptionsViewModel newInstance(PreferencesManager preferencesManager,
      WineCellarRepository cellarRepository, ResourceProvider resourceProvider) {
    return new StockCountOptionsViewModel(preferencesManager, cellarRepository, resourceProvider);
  }
}
