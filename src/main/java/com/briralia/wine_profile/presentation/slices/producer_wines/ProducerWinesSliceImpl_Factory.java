/*
 * Yields ProducerWinesSliceImpl instances to Dagger, built from a CoroutineScope and a
 * ProducerWinesRepository. The factory holds the two providers unchanged and defers reading them
 * until get is called.
 */
package com.briralia.wine_profile.presentation.slices.producer_wines;

import com.briralia.wine_profile.data.remote.repository.ProducerWinesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ProducerWinesSliceImpl_Factory implements Factory<ProducerWinesSliceImpl> {
  private final Provider<CoroutineScope> viewModelScopeProvider;

  /**
   * This provider is queried anew on each get call rather than read once at construction.
   */
  private final Provider<ProducerWinesRepository> producerWinesRepositoryProvider;

  public ProducerWinesSliceImpl_Factory(Provider<CoroutineScope> viewModelScopeProvider,
      Provider<ProducerWinesRepository> producerWinesRepositoryProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.producerWinesRepositoryProvider = producerWinesRepositoryProvider;
  }

  @Override
  public ProducerWinesSliceImpl get() {
    // Resolves the scope and then the repository, and constructs a new slice through newInstance.
    return newInstance(viewModelScopeProvider.get(), producerWinesRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor, taking identical arguments.
   */
  public static ProducerWinesSliceImpl_Factory create(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<ProducerWinesRepository> producerWinesRepositoryProvider) {
    return new ProducerWinesSliceImpl_Factory(viewModelScopeProvider, producerWinesRepositoryProvider);
  }

  public static ProducerWinesSliceImpl newInstance(CoroutineScope viewModelScope,
      ProducerWinesRepository producerWinesRepository) {
    return new ProducerWinesSliceImpl(viewModelScope, producerWinesRepository);
  }
}
