/*
 * Produces WineAdditionsViewModel objects for Dagger from three providers: a SavedStateHandle, a
 * remote list slice of WineAddition, and the cellar list view repository. The constructor stores
 * the providers without querying them. get() reads all three in order and hands the values to
 * newInstance, which runs the view model constructor. create() builds a factory from a given trio
 * of providers.
 */
package com.briralia.home.presentation.wine_additions;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.data.repository.CellarListViewRepository;
import com.briralia.core.domain.model.wine_addition.WineAddition;
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineAdditionsViewModel_Factory implements Factory<WineAdditionsViewModel> {
  /**
   * Because it provides a SavedStateHandle, this factory is usable only where such a handle can be
   * supplied, as in Hilt's view-model scope.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RemoteListManagerSlice<WineAddition>> listManagerSliceProvider;

  private final Provider<CellarListViewRepository> cellarListViewRepositoryProvider;

  /**
   * Providers are kept for later; nothing is resolved at this point.
   */
  public WineAdditionsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteListManagerSlice<WineAddition>> listManagerSliceProvider,
      Provider<CellarListViewRepository> cellarListViewRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.listManagerSliceProvider = listManagerSliceProvider;
    this.cellarListViewRepositoryProvider = cellarListViewRepositoryProvider;
  }

  @Override
  public WineAdditionsViewModel get() {
    // Each call resolves the saved state handle first, then the list slice, then the repository,
    // so every new view model sees the values those providers give at that moment; a failing
    // provider stops creation.
    return newInstance(savedStateHandleProvider.get(), listManagerSliceProvider.get(), cellarListViewRepositoryProvider.get());
  }

  /**
   * Static factory method equivalent to the constructor; each call yields a separate factory.
   */
  public static WineAdditionsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteListManagerSlice<WineAddition>> listManagerSliceProvider,
      Provider<CellarListViewRepository> cellarListViewRepositoryProvider) {
    return new WineAdditionsViewModel_Factory(savedStateHandleProvider, listManagerSliceProvider, cellarListViewRepositoryProvider);
  }

  /**
   * Builds a WineAdditionsViewModel straight from concrete values; the argument order must match
   * the view model constructor.
   */
  public static WineAdditionsViewModel newInstance(SavedStateHandle savedStateHandle,
      RemoteListManagerSlice<WineAddition> listManagerSlice,
      CellarListViewRepository cellarListViewRepository) {
    return new WineAdditionsViewModel(savedStateHandle, listManagerSlice, cellarListViewRepository);
  }
}
