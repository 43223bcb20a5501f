/*
 * Creates FilterSelectionViewModel objects for Dagger from three stored providers, one each for a
 * SavedStateHandle, a ResourceProvider and a FilterRepository. get resolves all three on each call
 * and hands them to newInstance, which calls the constructor in that same parameter order; create
 * is a static wrapper around the constructor.
 */
package com.briralia.vinify.ui.filterselection;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.vinify.data.FilterRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterSelectionViewModel_Factory implements Factory<FilterSelectionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Despite its name, this field holds a Provider that yields a ResourceProvider, not a
   * ResourceProvider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  public FilterSelectionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<FilterRepository> filterRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FilterSelectionViewModel get() {
    // Providers are asked in argument order, SavedStateHandle first, and the factory keeps none of
    // the results, so every get asks each provider again.
    return FilterSelectionViewModel_Factory.newInstance(savedStateHandleProvider.get(), resourceProvider.get(), filterRepositoryProvider.get());
  }

  public static FilterSelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<FilterRepository> filterRepositoryProvider) {
    return new FilterSelectionViewModel_Factory(savedStateHandleProvider, resourceProvider, filterRepositoryProvider);
  }

  public static FilterSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, FilterRepository filterRepository) {
    return new FilterSelectionViewModel(savedStateHandle, resourceProvider, filterRepository);
  }
}
