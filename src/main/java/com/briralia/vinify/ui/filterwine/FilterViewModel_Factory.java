/*
 * Creates FilterViewModel objects for Dagger from four stored providers: a FilterRepository, a
 * SavedStateHandle, a PreferencesManager and a WineCellarRepository. The constructor only stores
 * the providers, and nothing is resolved until get, which pulls one value from each and passes
 * them to newInstance. newInstance calls the FilterViewModel constructor directly, for callers
 * that already hold all four dependencies.
 */
package com.briralia.vinify.ui.filterwine;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.FilterRepository;
import com.briralia.vinify.data.WineCellarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Named for the cellar, this provider supplies the WineCellarRepository that becomes the
   * constructor's fourth argument.
   */
  private final Provider<WineCellarRepository> cellarRepositoryProvider;

  public FilterViewModel_Factory(Provider<FilterRepository> filterRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.cellarRepositoryProvider = cellarRepositoryProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FilterViewModel get() {
    // Each provider is queried on every call, in the same order as the FilterViewModel
    // constructor's parameters; the factory caches none of the results.
    return FilterViewModel_Factory.newInstance(filterRepositoryProvider.get(), savedStateHandleProvider.get(), preferencesManagerProvider.get(), cellarRepositoryProvider.get());
  }

  public static FilterViewModel_Factory create(
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider) {
    return new FilterViewModel_Factory(filterRepositoryProvider, savedStateHandleProvider, preferencesManagerProvider, cellarRepositoryProvider);
  }

  /**
   * Skips the providers entirely; the four arguments reach the constructor unchanged.
   */
  public static FilterViewModel newInstance(FilterRepository filterRepository,
      SavedStateHandle savedStateHandle, PreferencesManager preferencesManager,
      WineCellarRepository cellarRepository) {
    return new FilterViewModel(filterRepository, savedStateHandle, preferencesManager, cellarRepository);
  }
}
