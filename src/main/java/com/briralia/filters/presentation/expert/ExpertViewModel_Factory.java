/*
 * Builds ExpertViewModel objects for the dependency graph by holding one provider for each
 * constructor argument. create() wraps three providers in a factory, get() pulls a value from each
 * and passes them to newInstance(), and newInstance() calls the ExpertViewModel constructor
 * directly. Callers that already hold concrete arguments can skip the providers.
 */
package com.briralia.filters.presentation.expert;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.presentation.util.viewmodel.list.local.LocalListManagerSlice;
import com.briralia.filters.domain.model.Expert;
import com.briralia.filters.domain.repository.FiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertViewModel_Factory implements Factory<ExpertViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocalListManagerSlice<Expert>> listManagerSliceProvider;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  public ExpertViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalListManagerSlice<Expert>> listManagerSliceProvider,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.listManagerSliceProvider = listManagerSliceProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public ExpertViewModel get() {
    // Each call asks all three providers in argument order (saved state, list slice, repository)
    // and builds a new view model. Whether the arguments are shared between view models depends on
    // how those providers are bound.
    return newInstance(savedStateHandleProvider.get(), listManagerSliceProvider.get(), filtersRepositoryProvider.get());
  }

  public static ExpertViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalListManagerSlice<Expert>> listManagerSliceProvider,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    return new ExpertViewModel_Factory(savedStateHandleProvider, listManagerSliceProvider, filtersRepositoryProvider);
  }

  /**
   * The parameter order must match the ExpertViewModel constructor, with the list slice second and
   * the repository third.
   */
  public static ExpertViewModel newInstance(SavedStateHandle savedStateHandle,
      LocalListManagerSlice<Expert> listManagerSlice, FiltersRepository filtersRepository) {
    return new ExpertViewModel(savedStateHandle, listManagerSlice, filtersRepository);
  }
}
