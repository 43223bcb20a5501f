/*
 * Builds SelectGrapeViewModel instances. It stores a Provider for the filter repository, the saved
 * state handle and the resource provider. get() resolves all three and forwards them to
 * newInstance, which constructs the view model.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_grape;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.vinify.data.FilterRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGrapeViewModel_Factory implements Factory<SelectGrapeViewModel> {
  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SelectGrapeViewModel_Factory(Provider<FilterRepository> filterRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SelectGrapeViewModel get() {
    // The order follows this constructor: filter repository, saved state handle, resource
    // provider. In the cellar-location factory the handle comes last instead, so copying between
    // the two needs care.
    return newInstance(filterRepositoryProvider.get(), savedStateHandleProvider.get(), resourceProvider.get());
  }

  public static SelectGrapeViewModel_Factory create(
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SelectGrapeViewModel_Factory(filterRepositoryProvider, savedStateHandleProvider, resourceProvider);
  }

  public static SelectGrapeViewModel newInstance(FilterRepository filterRepository,
      SavedStateHandle savedStateHandle, ResourceProvider resourceProvider) {
    // No caching; every call yields a separate view model.
    return new SelectGrapeViewModel(filterRepository, savedStateHandle, resourceProvider);
  }
}
