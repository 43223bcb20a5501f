/*
 * Builds FoodPairingViewModel objects from three providers. create() stores the providers, get()
 * resolves them and calls newInstance(), and newInstance() calls the constructor directly. Unlike
 * the expert factory, the repository comes second here and the list slice third, because this
 * order follows the FoodPairingViewModel constructor.
 */
package com.briralia.filters.presentation.food_pairing;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.presentation.util.viewmodel.list.local.LocalListManagerSlice;
import com.briralia.filters.domain.model.FoodPairing;
import com.briralia.filters.domain.repository.FiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodPairingViewModel_Factory implements Factory<FoodPairingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  private final Provider<LocalListManagerSlice<FoodPairing>> listManagerSliceProvider;

  public FoodPairingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<LocalListManagerSlice<FoodPairing>> listManagerSliceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.listManagerSliceProvider = listManagerSliceProvider;
  }

  @Override
  public FoodPairingViewModel get() {
    // Arguments are resolved left to right: saved state, then repository, then list slice. Each
    // call returns a new view model.
    return newInstance(savedStateHandleProvider.get(), filtersRepositoryProvider.get(), listManagerSliceProvider.get());
  }

  public static FoodPairingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<LocalListManagerSlice<FoodPairing>> listManagerSliceProvider) {
    return new FoodPairingViewModel_Factory(savedStateHandleProvider, filtersRepositoryProvider, listManagerSliceProvider);
  }

  /**
   * Swapping the last two arguments would not compile, since FiltersRepository and
   * LocalListManagerSlice are different types.
   */
  public static FoodPairingViewModel newInstance(SavedStateHandle savedStateHandle,
      FiltersRepository filtersRepository, LocalListManagerSlice<FoodPairing> listManagerSlice) {
    return new FoodPairingViewModel(savedStateHandle, filtersRepository, listManagerSlice);
  }
}
