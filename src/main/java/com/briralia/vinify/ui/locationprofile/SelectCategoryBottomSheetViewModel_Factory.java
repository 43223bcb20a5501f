/*
 * Builds the bottom-sheet view model by taking a SavedStateHandle from the provider on each get
 * call and passing it to the constructor, so every call yields a new instance. create wraps a
 * provider for use in the dependency graph, and newInstance serves callers that already hold a
 * handle.
 */
package com.briralia.vinify.ui.locationprofile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCategoryBottomSheetViewModel_Factory implements Factory<SelectCategoryBottomSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SelectCategoryBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectCategoryBottomSheetViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static SelectCategoryBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectCategoryBottomSheetViewModel_Factory(savedStateHandleProvider);
  }

  public static SelectCategoryBottomSheetViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SelectCategoryBottomSheetViewModel(savedStateHandle);
  }
}
