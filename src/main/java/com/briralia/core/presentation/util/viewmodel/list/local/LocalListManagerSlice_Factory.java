/*
 * Supplies LocalListManagerSlice objects for any Searchable element type from a single
 * CoroutineScope provider. get reads the scope and passes it through newInstance to the
 * constructor, so each call makes a new slice.
 */
package com.briralia.core.presentation.util.viewmodel.list.local;

import com.briralia.core.domain.Searchable;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LocalListManagerSlice_Factory<T extends Searchable> implements Factory<LocalListManagerSlice<T>> {
  private final Provider<CoroutineScope> viewModelScopeProvider;

  public LocalListManagerSlice_Factory(Provider<CoroutineScope> viewModelScopeProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public LocalListManagerSlice<T> get() {
    return newInstance(viewModelScopeProvider.get());
  }

  /**
   * T is chosen by the caller alone, because the stored provider does not depend on it.
   */
  public static <T extends Searchable> LocalListManagerSlice_Factory<T> create(
      Provider<CoroutineScope> viewModelScopeProvider) {
    return new LocalListManagerSlice_Factory<T>(viewModelScopeProvider);
  }

  public static <T extends Searchable> LocalListManagerSlice<T> newInstance(
      CoroutineScope viewModelScope) {
    return new LocalListManagerSlice<T>(viewModelScope);
  }
}
