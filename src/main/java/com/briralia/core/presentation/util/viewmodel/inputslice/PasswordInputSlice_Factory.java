/*
 * Supplies PasswordInputSlice instances to Dagger, joining a coroutine scope with a password
 * validation use case. The constructor and create both capture the two providers, and get()
 * resolves them and hands the values to newInstance.
 */
package com.briralia.core.presentation.util.viewmodel.inputslice;

import com.briralia.core.domain.usecase.ValidatePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PasswordInputSlice_Factory implements Factory<PasswordInputSlice> {
  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider;

  /**
   * Providers are stored without checks, so a null one causes a NullPointerException only at the
   * first get().
   */
  public PasswordInputSlice_Factory(Provider<CoroutineScope> viewModelScopeProvider,
      Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.validatePasswordUseCaseProvider = validatePasswordUseCaseProvider;
  }

  @Override
  public PasswordInputSlice get() {
    // Builds a fresh slice on each call, querying the scope provider before the validator
    // provider.
    return newInstance(viewModelScopeProvider.get(), validatePasswordUseCaseProvider.get());
  }

  public static PasswordInputSlice_Factory create(Provider<CoroutineScope> viewModelScopeProvider,
      Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider) {
    return new PasswordInputSlice_Factory(viewModelScopeProvider, validatePasswordUseCaseProvider);
  }

  public static PasswordInputSlice newInstance(CoroutineScope viewModelScope,
      ValidatePasswordUseCase validatePasswordUseCase) {
    return new PasswordInputSlice(viewModelScope, validatePasswordUseCase);
  }
}
