/*
 * Builds TextInputSlice objects for Dagger from a coroutine scope and a text validation use case.
 * The stored providers are resolved in get(), and the values go through newInstance to the slice
 * constructor.
 */
package com.briralia.core.presentation.util.viewmodel.inputslice;

import com.briralia.core.domain.usecase.ValidateTextUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TextInputSlice_Factory implements Factory<TextInputSlice> {
  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<ValidateTextUseCase> validateTextUseCaseProvider;

  public TextInputSlice_Factory(Provider<CoroutineScope> viewModelScopeProvider,
      Provider<ValidateTextUseCase> validateTextUseCaseProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.validateTextUseCaseProvider = validateTextUseCaseProvider;
  }

  @Override
  public TextInputSlice get() {
    // Each call makes a new slice, and the factory keeps no reference to the slices it has built.
    return newInstance(viewModelScopeProvider.get(), validateTextUseCaseProvider.get());
  }

  public static TextInputSlice_Factory create(Provider<CoroutineScope> viewModelScopeProvider,
      Provider<ValidateTextUseCase> validateTextUseCaseProvider) {
    return new TextInputSlice_Factory(viewModelScopeProvider, validateTextUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers; the parameter order
   * follows the constructor.
   */
  public static TextInputSlice newInstance(CoroutineScope viewModelScope,
      ValidateTextUseCase validateTextUseCase) {
    return new TextInputSlice(viewModelScope, validateTextUseCase);
  }
}
