/*
 * A Dagger factory that builds StockCountViewModel from three providers. It keeps the providers,
 * not the values, and resolves all three each time get() is called. create wraps the providers,
 * and newInstance is the single place that calls the constructor.
 */
package com.briralia.vinify.ui.cellar.stockcount;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.WineCellarRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockCountViewModel_Factory implements Factory<StockCountViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<WineCellarRepository> cellarRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public StockCountViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.cellarRepositoryProvider = cellarRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public StockCountViewModel get() {
    // Each call draws from every provider and constructs a new view model, passing the values in
    // constructor order. Whether a provider hands back a shared instance depends on how it was
    // bound.
    return newInstance(preferencesManagerProvider.get(), cellarRepositoryProvider.get(), resourceProvider.get());
  }

  public static StockCountViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new StockCountViewModel_Factory(preferencesManagerProvider, cellarRepositoryProvider, resourceProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without going
   * through providers.
   */
  public static StockCountViewModel newInstance(PreferencesManager preferencesManager,
      WineCellarRepository cellarRepository, ResourceProvider resourceProvider) {
    return new StockCountViewModel(preferencesManager, cellarRepository, resourceProvider);
  }
}
