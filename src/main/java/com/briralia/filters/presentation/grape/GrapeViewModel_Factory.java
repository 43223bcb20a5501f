/*
 * Builds GrapeViewModel objects from three providers: saved state, a local list slice of Grape,
 * and the repository. get() resolves all three in that order on every call and passes them to
 * newInstance(), which calls the constructor. The repository is requested as
 * DefaultFiltersRepository, the concrete class rather than the FiltersRepository interface used by
 * the other filter view models, so the graph must have a binding for that exact class.
 */
package com.briralia.filters.presentation.grape;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.presentation.util.viewmodel.list.local.LocalListManagerSlice;
import com.briralia.filters.data.repository.DefaultFiltersRepository;
import com.briralia.filters.domain.model.Grape;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrapeViewModel_Factory implements Factory<GrapeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocalListManagerSlice<Grape>> listManagerSliceProvider;

  /**
   * Typed as the concrete DefaultFiltersRepository class, so a binding that only supplies
   * FiltersRepository does not satisfy it.
   */
  private final Provider<DefaultFiltersRepository> filtersRepositoryProvider;

  public GrapeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalListManagerSlice<Grape>> listManagerSliceProvider,
      Provider<DefaultFiltersRepository> filtersRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.listManagerSliceProvider = listManagerSliceProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public GrapeViewModel get() {
    return newInstance(savedStateHandleProvider.get(), listManagerSliceProvider.get(), filtersRepositoryProvider.get());
  }

  public static GrapeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalListManagerSlice<Grape>> listManagerSliceProvider,
      Provider<DefaultFiltersRepository> filtersRepositoryProvider) {
    return new GrapeViewModel_Factory(savedStateHandleProvider, listManagerSliceProvider, filtersRepositoryProvider);
  }

  public static GrapeViewModel newInstance(SavedStateHandle savedStateHandle,
      LocalListManagerSlice<Grape> listManagerSlice, DefaultFiltersRepository filtersRepository) {
    // The argument order matches the GrapeViewModel constructor: saved state, list slice,
    // repository.
    return new GrapeViewModel(savedStateHandle, listManagerSlice, filtersRepository);
  }
}
