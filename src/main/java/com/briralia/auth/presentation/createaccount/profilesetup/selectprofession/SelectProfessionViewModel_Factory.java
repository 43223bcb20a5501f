/*
 * Builds SelectProfessionViewModel objects from a SavedStateHandle provider and a
 * WineTitleRepository provider. create() stores both, and each get() resolves them and hands them
 * through newInstance to the view model constructor, with the handle first and the repository
 * second.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectprofession;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.data.repository.wine_title.WineTitleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectProfessionViewModel_Factory implements Factory<SelectProfessionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WineTitleRepository> wineTitleRepositoryProvider;

  public SelectProfessionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WineTitleRepository> wineTitleRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.wineTitleRepositoryProvider = wineTitleRepositoryProvider;
  }

  @Override
  public SelectProfessionViewModel get() {
    // Both providers are asked on every call; whether the repository is shared across view models
    // depends on its provider's scope.
    return newInstance(savedStateHandleProvider.get(), wineTitleRepositoryProvider.get());
  }

  public static SelectProfessionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WineTitleRepository> wineTitleRepositoryProvider) {
    return new SelectProfessionViewModel_Factory(savedStateHandleProvider, wineTitleRepositoryProvider);
  }

  /**
   * Static, so callers holding the handle and repository directly can build the view model without
   * providers.
   */
  public static SelectProfessionViewModel newInstance(SavedStateHandle savedStateHandle,
      WineTitleRepository wineTitleRepository) {
    return new SelectProfessionViewModel(savedStateHandle, wineTitleRepository);
  }
}
