/*
 * Supplies RemoteListManagerSlice objects from a CoroutineScope provider and a FilterManager
 * provider. create stores both providers. get resolves the scope first and then the filter
 * manager, and newInstance passes them to the constructor in that order.
 */
package com.briralia.core.presentation.util.viewmodel.list.remote;

import com.briralia.core.domain.FilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RemoteListManagerSlice_Factory<T> implements Factory<RemoteListManagerSlice<T>> {
  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<FilterManager> filterManagerProvider;

  public RemoteListManagerSlice_Factory(Provider<CoroutineScope> viewModelScopeProvider,
      Provider<FilterManager> filterManagerProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public RemoteListManagerSlice<T> get() {
    // There is no caching: every call builds a new slice around whatever the two providers return
    // at that moment.
    return newInstance(viewModelScopeProvider.get(), filterManagerProvider.get());
  }

  /**
   * T is bound at the call site and is not checked against the providers.
   */
  public static <T> RemoteListManagerSlice_Factory<T> create(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<FilterManager> filterManagerProvider) {
    return new RemoteListManagerSlice_Factory<T>(viewModelScopeProvider, filterManagerProvider);
  }

  public static <T> RemoteListManagerSlice<T> newInstance(CoroutineScope viewModelScope,
      FilterManager filterManager) {
    return new RemoteListManagerSlice<T>(viewModelScope, filterManager);
  }
}
