/*
 * Builds CityViewModel instances for Dagger from providers of a SavedStateHandle, a
 * LocalListManagerSlice of City, a FiltersRepository and a FilterManager. The constructor and
 * create only store the providers. get() resolves them in constructor order and passes them to
 * newInstance, which calls the CityViewModel constructor.
 */
package com.briralia.filters.presentation.city;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.domain.FilterManager;
import com.briralia.core.presentation.util.viewmodel.list.local.LocalListManagerSlice;
import com.briralia.filters.domain.model.City;
import com.briralia.filters.domain.repository.FiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityViewModel_Factory implements Factory<CityViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocalListManagerSlice<City>> listManagerSliceProvider;

  /**
   * Depends on the FiltersRepository type. The use case factories instead take
   * DefaultFiltersRepository directly.
   */
  private final Provider<FiltersRepository> filtersRepositoryProvider;

  private final Provider<FilterManager> filterManagerProvider;

  public CityViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalListManagerSlice<City>> listManagerSliceProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<FilterManager> filterManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.listManagerSliceProvider = listManagerSliceProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public CityViewModel get() {
    // Resolves each provider on every call and returns a fresh CityViewModel. Whether the state
    // handle or repository is shared depends on how those providers are scoped.
    return newInstance(savedStateHandleProvider.get(), listManagerSliceProvider.get(), filtersRepositoryProvider.get(), filterManagerProvider.get());
  }

  public static CityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalListManagerSlice<City>> listManagerSliceProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<FilterManager> filterManagerProvider) {
    return new CityViewModel_Factory(savedStateHandleProvider, listManagerSliceProvider, filtersRepositoryProvider, filterManagerProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies. Its parameter order matches
   * the CityViewModel constructor.
   */
  public static CityViewModel newInstance(SavedStateHandle savedStateHandle,
      LocalListManagerSlice<City> listManagerSlice, FiltersRepository filtersRepository,
      FilterManager filterManager) {
    return new CityViewModel(savedStateHandle, listManagerSlice, filtersRepository, filterManager);
  }
}
