/*
 * Builds OriginViewModel objects from four providers: saved state, OriginsRepository, a remote
 * list slice of Origin, and FilterManager. create() stores the providers, get() resolves them in
 * that order and calls newInstance(), and newInstance() calls the constructor directly. Unlike the
 * expert, food pairing and grape factories, this one takes a RemoteListManagerSlice instead of a
 * local one. It also adds a FilterManager, and it uses OriginsRepository instead of a filters
 * repository.
 */
package com.briralia.filters.presentation.origin;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.domain.FilterManager;
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice;
import com.briralia.filters.data.repository.OriginsRepository;
import com.briralia.filters.domain.model.Origin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OriginViewModel_Factory implements Factory<OriginViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OriginsRepository> originsRepositoryProvider;

  /**
   * A remote list slice, which is a different binding key from the local slices used by the other
   * filter view models.
   */
  private final Provider<RemoteListManagerSlice<Origin>> listManagerSliceProvider;

  private final Provider<FilterManager> filterManagerProvider;

  public OriginViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OriginsRepository> originsRepositoryProvider,
      Provider<RemoteListManagerSlice<Origin>> listManagerSliceProvider,
      Provider<FilterManager> filterManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.originsRepositoryProvider = originsRepositoryProvider;
    this.listManagerSliceProvider = listManagerSliceProvider;
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public OriginViewModel get() {
    // Every call asks each of the four providers once, in argument order, and returns a new view
    // model. If any provider throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), originsRepositoryProvider.get(), listManagerSliceProvider.get(), filterManagerProvider.get());
  }

  public static OriginViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OriginsRepository> originsRepositoryProvider,
      Provider<RemoteListManagerSlice<Origin>> listManagerSliceProvider,
      Provider<FilterManager> filterManagerProvider) {
    return new OriginViewModel_Factory(savedStateHandleProvider, originsRepositoryProvider, listManagerSliceProvider, filterManagerProvider);
  }

  /**
   * The parameter order must match the OriginViewModel constructor: saved state, repository, list
   * slice, filter manager.
   */
  public static OriginViewModel newInstance(SavedStateHandle savedStateHandle,
      OriginsRepository originsRepository, RemoteListManagerSlice<Origin> listManagerSlice,
      FilterManager filterManager) {
    return new OriginViewModel(savedStateHandle, originsRepository, listManagerSlice, filterManager);
  }
}
