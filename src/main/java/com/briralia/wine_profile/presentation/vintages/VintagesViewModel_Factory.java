/*
 * Builds VintagesViewModel objects through Dagger's Factory interface. The constructor keeps three
 * Providers. Each get() call asks every Provider for a fresh value and forwards the values to
 * newInstance, which runs the view model constructor. create() wraps the Providers statically.
 * newInstance accepts ready values directly.
 */
package com.briralia.wine_profile.presentation.vintages;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice;
import com.briralia.wine_profile.data.remote.repository.VintagesRepository;
import com.briralia.wine_profile.domain.model.Vintage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VintagesViewModel_Factory implements Factory<VintagesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RemoteListManagerSlice<Vintage>> listManagerSliceProvider;

  private final Provider<VintagesRepository> vintagesRepositoryProvider;

  public VintagesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteListManagerSlice<Vintage>> listManagerSliceProvider,
      Provider<VintagesRepository> vintagesRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.listManagerSliceProvider = listManagerSliceProvider;
    this.vintagesRepositoryProvider = vintagesRepositoryProvider;
  }

  @Override
  public VintagesViewModel get() {
    // Every call yields a new VintagesViewModel. The saved state handle, list slice and repository
    // are passed in that order and come from whatever the Providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), listManagerSliceProvider.get(), vintagesRepositoryProvider.get());
  }

  public static VintagesViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteListManagerSlice<Vintage>> listManagerSliceProvider,
      Provider<VintagesRepository> vintagesRepositoryProvider) {
    return new VintagesViewModel_Factory(savedStateHandleProvider, listManagerSliceProvider, vintagesRepositoryProvider);
  }

  public static VintagesViewModel newInstance(SavedStateHandle savedStateHandle,
      RemoteListManagerSlice<Vintage> listManagerSlice, VintagesRepository vintagesRepository) {
    return new VintagesViewModel(savedStateHandle, listManagerSlice, vintagesRepository);
  }
}
