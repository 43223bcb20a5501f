/*
 * Creates PasswordInputWithAssessmentSlice objects for Dagger from three providers: a coroutine
 * scope, a password validation use case and a use case that assesses password strength and
 * requirements. The providers are captured once through the constructor or create, and get()
 * resolves all three and passes them to newInstance, the single place where the slice constructor
 * is called.
 */
package com.briralia.core.presentation.util.viewmodel.inputslice;

import com.briralia.core.domain.usecase.AssessPasswordStrengthAndRequirementsUseCase;
import com.briralia.core.domain.usecase.ValidatePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PasswordInputWithAssessmentSlice_Factory implements Factory<PasswordInputWithAssessmentSlice> {
  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider;

  /**
   * This third provider is queried last in get(). It sits alongside the plain validator rather
   * than replacing it, so the slice constructor takes both use cases.
   */
  private final Provider<AssessPasswordStrengthAndRequirementsUseCase> assessPasswordStrengthAndRequirementsUseCaseProvider;

  public PasswordInputWithAssessmentSlice_Factory(Provider<CoroutineScope> viewModelScopeProvider,
      Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider,
      Provider<AssessPasswordStrengthAndRequirementsUseCase> assessPasswordStrengthAndRequirementsUseCaseProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.validatePasswordUseCaseProvider = validatePasswordUseCaseProvider;
    this.assessPasswordStrengthAndRequirementsUseCaseProvider = assessPasswordStrengthAndRequirementsUseCaseProvider;
  }

  @Override
  public PasswordInputWithAssessmentSlice get() {
    // Arguments are evaluated left to right, so the providers are asked in the order scope,
    // validator, assessor; an exception from one stops the later ones from being asked, and no
    // slice is built.
    return newInstance(viewModelScopeProvider.get(), validatePasswordUseCaseProvider.get(), assessPasswordStrengthAndRequirementsUseCaseProvider.get());
  }

  public static PasswordInputWithAssessmentSlice_Factory create(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider,
      Provider<AssessPasswordStrengthAndRequirementsUseCase> assessPasswordStrengthAndRequirementsUseCaseProvider) {
    return new PasswordInputWithAssessmentSlice_Factory(viewModelScopeProvider, validatePasswordUseCaseProvider, assessPasswordStrengthAndRequirementsUseCaseProvider);
  }

  public static PasswordInputWithAssessmentSlice newInstance(CoroutineScope viewModelScope,
      ValidatePasswordUseCase validatePasswordUseCase,
      AssessPasswordStrengthAndRequirementsUseCase assessPasswordStrengthAndRequirementsUseCase) {
    return new PasswordInputWithAssessmentSlice(viewModelScope, validatePasswordUseCase, assessPasswordStrengthAndRequirementsUseCase);
  }
}
