/*
 * Builds EmailInputSlice objects for Dagger from a coroutine scope and an email validation use
 * case. get() pulls both from the stored providers and passes them to newInstance, which calls the
 * slice constructor directly.
 */
package com.briralia.core.presentation.util.viewmodel.inputslice;

import com.briralia.core.domain.usecase.ValidateEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EmailInputSlice_Factory implements Factory<EmailInputSlice> {
  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  public EmailInputSlice_Factory(Provider<CoroutineScope> viewModelScopeProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
  }

  @Override
  public EmailInputSlice get() {
    // Nothing is cached: every call constructs another slice, and an exception thrown by a
    // provider propagates out before construction.
    return newInstance(viewModelScopeProvider.get(), validateEmailUseCaseProvider.get());
  }

  public static EmailInputSlice_Factory create(Provider<CoroutineScope> viewModelScopeProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider) {
    return new EmailInputSlice_Factory(viewModelScopeProvider, validateEmailUseCaseProvider);
  }

  /**
   * The parameter order mirrors the constructor: scope first, validator second.
   */
  public static EmailInputSlice newInstance(CoroutineScope viewModelScope,
      ValidateEmailUseCase validateEmailUseCase) {
    return new EmailInputSlice(viewModelScope, validateEmailUseCase);
  }
}
