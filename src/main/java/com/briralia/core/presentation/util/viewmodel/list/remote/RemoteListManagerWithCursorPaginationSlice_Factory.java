/*
 * Supplies RemoteListManagerWithCursorPaginationSlice objects from two providers, one for a
 * CoroutineScope and one for a FilterManager. The factory keeps only the providers. get resolves
 * them and forwards the values through newInstance to the constructor, so each get yields a
 * separate slice.
 */
package com.briralia.core.presentation.util.viewmodel.list.remote;

import com.briralia.core.domain.FilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RemoteListManagerWithCursorPaginationSlice_Factory<T> implements Factory<RemoteListManagerWithCursorPaginationSlice<T>> {
  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<FilterManager> filterManagerProvider;

  public RemoteListManagerWithCursorPaginationSlice_Factory(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<FilterManager> filterManagerProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public RemoteListManagerWithCursorPaginationSlice<T> get() {
    // The scope is fetched before the filter manager. Both are resolved only here, not when the
    // factory is created.
    return newInstance(viewModelScopeProvider.get(), filterManagerProvider.get());
  }

  public static <T> RemoteListManagerWithCursorPaginationSlice_Factory<T> create(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<FilterManager> filterManagerProvider) {
    return new RemoteListManagerWithCursorPaginationSlice_Factory<T>(viewModelScopeProvider, filterManagerProvider);
  }

  /**
   * Builds a slice directly from values the caller already holds, without touching the providers.
   */
  public static <T> RemoteListManagerWithCursorPaginationSlice<T> newInstance(
      CoroutineScope viewModelScope, FilterManager filterManager) {
    return new RemoteListManagerWithCursorPaginationSlice<T>(viewModelScope, filterManager);
  }
}
