/*
 * Builds ProducerViewModel instances from four providers: a SavedStateHandle, a
 * ProducersRepository, a RemoteListManagerSlice of Producer and a FilterManager. The constructor
 * only stores the providers. The get method resolves each provider at call time and passes the
 * results to newInstance, which calls the view model's constructor with the arguments in the same
 * order. The static create method wraps the constructor, and newInstance also builds a view model
 * directly from values that are already resolved.
 */
package com.briralia.filters.presentation.producer;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.data.repository.producer.ProducersRepository;
import com.briralia.core.domain.FilterManager;
import com.briralia.core.domain.model.producer.Producer;
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProducerViewModel_Factory implements Factory<ProducerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ProducersRepository> producersRepositoryProvider;

  private final Provider<RemoteListManagerSlice<Producer>> listManagerSliceProvider;

  private final Provider<FilterManager> filterManagerProvider;

  public ProducerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProducersRepository> producersRepositoryProvider,
      Provider<RemoteListManagerSlice<Producer>> listManagerSliceProvider,
      Provider<FilterManager> filterManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.producersRepositoryProvider = producersRepositoryProvider;
    this.listManagerSliceProvider = listManagerSliceProvider;
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public ProducerViewModel get() {
    // Every call resolves all four providers afresh in parameter order and caches nothing, so each
    // new view model gets whatever instances the graph's scoping yields at that moment.
    return newInstance(savedStateHandleProvider.get(), producersRepositoryProvider.get(), listManagerSliceProvider.get(), filterManagerProvider.get());
  }

  public static ProducerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProducersRepository> producersRepositoryProvider,
      Provider<RemoteListManagerSlice<Producer>> listManagerSliceProvider,
      Provider<FilterManager> filterManagerProvider) {
    return new ProducerViewModel_Factory(savedStateHandleProvider, producersRepositoryProvider, listManagerSliceProvider, filterManagerProvider);
  }

  public static ProducerViewModel newInstance(SavedStateHandle savedStateHandle,
      ProducersRepository producersRepository,
      RemoteListManagerSlice<Producer> listManagerSlice, FilterManager filterManager) {
    return new ProducerViewModel(savedStateHandle, producersRepository, listManagerSlice, filterManager);
  }
}
