/*
 * Builds EnterEmailViewModel instances for Dagger from three providers: the email-existence use
 * case, the email input slice and the dialog state. The constructor only stores the providers.
 * Each get() call pulls one value from every provider and passes them to newInstance, which calls
 * the view model constructor. Nothing is cached, so every get() returns a new view model.
 */
package com.briralia.auth.presentation.signin.email;

import com.briralia.auth.domain.usecase.CheckUserEmailExistenceUseCase;
import com.briralia.core.presentation.util.viewmodel.inputslice.EmailInputSlice;
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterEmailViewModel_Factory implements Factory<EnterEmailViewModel> {
  /**
   * Queried once per get() call; whether the same use case object comes back each time depends on
   * this provider's binding.
   */
  private final Provider<CheckUserEmailExistenceUseCase> checkUserEmailExistenceUseCaseProvider;

  private final Provider<EmailInputSlice> emailInputSliceProvider;

  private final Provider<UiStateDialog> uiStateDialogProvider;

  public EnterEmailViewModel_Factory(
      Provider<CheckUserEmailExistenceUseCase> checkUserEmailExistenceUseCaseProvider,
      Provider<EmailInputSlice> emailInputSliceProvider,
      Provider<UiStateDialog> uiStateDialogProvider) {
    this.checkUserEmailExistenceUseCaseProvider = checkUserEmailExistenceUseCaseProvider;
    this.emailInputSliceProvider = emailInputSliceProvider;
    this.uiStateDialogProvider = uiStateDialogProvider;
  }

  @Override
  public EnterEmailViewModel get() {
    // Providers are read left to right in constructor-parameter order; if one throws, creation
    // stops before the view model constructor runs.
    return newInstance(checkUserEmailExistenceUseCaseProvider.get(), emailInputSliceProvider.get(), uiStateDialogProvider.get());
  }

  public static EnterEmailViewModel_Factory create(
      Provider<CheckUserEmailExistenceUseCase> checkUserEmailExistenceUseCaseProvider,
      Provider<EmailInputSlice> emailInputSliceProvider,
      Provider<UiStateDialog> uiStateDialogProvider) {
    return new EnterEmailViewModel_Factory(checkUserEmailExistenceUseCaseProvider, emailInputSliceProvider, uiStateDialogProvider);
  }

  public static EnterEmailViewModel newInstance(
      CheckUserEmailExistenceUseCase checkUserEmailExistenceUseCase, EmailInputSlice emailInputSlice,
      UiStateDialog uiStateDialog) {
    // Static so that code already holding the three dependencies can build the view model without
    // wrapping them in providers.
    return new EnterEmailViewModel(checkUserEmailExistenceUseCase, emailInputSlice, uiStateDialog);
  }
}
