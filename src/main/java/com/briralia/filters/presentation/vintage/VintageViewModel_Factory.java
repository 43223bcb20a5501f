/*
 * Builds VintageViewModel instances for Dagger from three providers: a SavedStateHandle, a
 * LocalListManagerSlice of Vintage items and a VintageRepository. get() resolves each provider in
 * constructor order and forwards the results to newInstance. create wraps the providers into a new
 * factory, and newInstance builds the view model directly from objects that are already resolved.
 */
package com.briralia.filters.presentation.vintage;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.data.repository.VintageRepository;
import com.briralia.core.presentation.util.viewmodel.list.local.LocalListManagerSlice;
import com.briralia.filters.domain.model.Vintage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VintageViewModel_Factory implements Factory<VintageViewModel> {
  /**
   * The providers are stored rather than resolved at construction, so values are fetched only when
   * get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocalListManagerSlice<Vintage>> listManagerSliceProvider;

  private final Provider<VintageRepository> vintageRepositoryProvider;

  public VintageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalListManagerSlice<Vintage>> listManagerSliceProvider,
      Provider<VintageRepository> vintageRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.listManagerSliceProvider = listManagerSliceProvider;
    this.vintageRepositoryProvider = vintageRepositoryProvider;
  }

  @Override
  public VintageViewModel get() {
    // Every call asks all three providers again, so whether instances are shared between view
    // models depends only on how those providers are scoped.
    return newInstance(savedStateHandleProvider.get(), listManagerSliceProvider.get(), vintageRepositoryProvider.get());
  }

  public static VintageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalListManagerSlice<Vintage>> listManagerSliceProvider,
      Provider<VintageRepository> vintageRepositoryProvider) {
    return new VintageViewModel_Factory(savedStateHandleProvider, listManagerSliceProvider, vintageRepositoryProvider);
  }

  public static VintageViewModel newInstance(SavedStateHandle savedStateHandle,
      LocalListManagerSlice<Vintage> listManagerSlice, VintageRepository vintageRepository) {
    return new VintageViewModel(savedStateHandle, listManagerSlice, vintageRepository);
  }
}
