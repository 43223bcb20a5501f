/*
 * Builds StockCountRecordsViewModel for Dagger. The four providers are stored either by the
 * constructor or by create. Each get call asks every provider for a value and passes the values to
 * newInstance in constructor order: saved state, cellar repository, preferences, then resources.
 * The factory caches nothing itself, so every get returns a new view model.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.WineCellarRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StockCountRecordsViewModel_Factory implements Factory<StockCountRecordsViewModel> {
  // The four providers are held unresolved until get, so a provider is not asked for its value
  // while the factory is being built.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WineCellarRepository> cellarRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public StockCountRecordsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cellarRepositoryProvider = cellarRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public StockCountRecordsViewModel get() {
    // A new view model is created on every call; whether its dependencies are shared between
    // instances depends only on how each provider is scoped.
    return newInstance(savedStateHandleProvider.get(), cellarRepositoryProvider.get(), preferencesManagerProvider.get(), resourceProvider.get());
  }

  // A static alternative to the constructor, taking the providers in the same order.
  public static StockCountRecordsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new StockCountRecordsViewModel_Factory(savedStateHandleProvider, cellarRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  // Constructs the view model directly from values the caller already has, without going through
  // the providers; get uses this path too.
  public static StockCountRecordsViewModel newInstance(SavedStateHandle savedStateHandle,
      WineCellarRepository cellarRepository, PreferencesManager preferencesManager,
      ResourceProvider resourceProvider) {
    return new StockCountRecordsViewModel(savedStateHandle, cellarRepository, preferencesManager, resourceProvider);
  }
}
