/*
 * Creates EnterPasswordViewModel objects for Dagger from five providers: saved state handle,
 * password input slice, auth repository, dialog state and login use case. The constructor stores
 * the providers, and get() reads each one once per call in that order. It passes the values to
 * newInstance, which only calls the view model constructor. create() is the static way to build
 * the factory. Nothing is cached, so two get() calls always yield two distinct view models.
 */
package com.briralia.auth.presentation.signin.password;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.auth.data.repository.AuthRepository;
import com.briralia.auth.domain.usecase.LoginUseCase;
import com.briralia.core.presentation.util.viewmodel.inputslice.PasswordInputSlice;
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterPasswordViewModel_Factory implements Factory<EnterPasswordViewModel> {
  /**
   * The fields are declared in the same order as newInstance's parameters, the order get() uses
   * when it reads them.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PasswordInputSlice> passwordInputSliceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UiStateDialog> uiStateDialogProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public EnterPasswordViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PasswordInputSlice> passwordInputSliceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UiStateDialog> uiStateDialogProvider, Provider<LoginUseCase> loginUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.passwordInputSliceProvider = passwordInputSliceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.uiStateDialogProvider = uiStateDialogProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public EnterPasswordViewModel get() {
    // All five parameter types differ, so passing two arguments in the wrong order here would fail
    // to compile rather than wire the wrong object.
    return newInstance(savedStateHandleProvider.get(), passwordInputSliceProvider.get(), authRepositoryProvider.get(), uiStateDialogProvider.get(), loginUseCaseProvider.get());
  }

  public static EnterPasswordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PasswordInputSlice> passwordInputSliceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UiStateDialog> uiStateDialogProvider, Provider<LoginUseCase> loginUseCaseProvider) {
    return new EnterPasswordViewModel_Factory(savedStateHandleProvider, passwordInputSliceProvider, authRepositoryProvider, uiStateDialogProvider, loginUseCaseProvider);
  }

  public static EnterPasswordViewModel newInstance(SavedStateHandle savedStateHandle,
      PasswordInputSlice passwordInputSlice, AuthRepository authRepository,
      UiStateDialog uiStateDialog, LoginUseCase loginUseCase) {
    // Static so that callers holding ready dependencies can build the view model without wrapping
    // values in providers.
    return new EnterPasswordViewModel(savedStateHandle, passwordInputSlice, authRepository, uiStateDialog, loginUseCase);
  }
}
