/*
 * Builds a CountCentilitersViewModel for Dagger. create() stores a SavedStateHandle provider
 * without resolving it, and each get() call asks that provider for a handle and passes it to
 * newInstance, which runs the constructor.
 */
package com.briralia.vinify.ui.cellar.stockcount.count_cl;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountCentilitersViewModel_Factory implements Factory<CountCentilitersViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CountCentilitersViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CountCentilitersViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static CountCentilitersViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CountCentilitersViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static, so a caller that already holds a handle can build the view model without a factory
   * instance; get() also goes through here.
   */
  public static CountCentilitersViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CountCentilitersViewModel(savedStateHandle);
  }
}
