/*
 * Builds NewPasswordViewModel instances for Dagger from four providers: auth repository,
 * SavedStateHandle, a password input slice with assessment, and dialog state. create only stores
 * the providers. get resolves all four at call time and passes them through newInstance to the
 * constructor, so each call produces a new view model. SavedStateHandle is the lifecycle library's
 * key-value store for state that stays with a view model.
 */
package com.briralia.auth.presentation.resetpassword.newpassword;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.auth.data.repository.AuthRepository;
import com.briralia.core.presentation.util.viewmodel.inputslice.PasswordInputWithAssessmentSlice;
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPasswordViewModel_Factory implements Factory<NewPasswordViewModel> {
  /**
   * The field order here differs from EmailSentViewModel_Factory: the repository comes first and
   * the saved state second, matching this view model's constructor.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The field is named passwordInputSliceProvider but supplies a PasswordInputWithAssessmentSlice.
   */
  private final Provider<PasswordInputWithAssessmentSlice> passwordInputSliceProvider;

  private final Provider<UiStateDialog> uiStateDialogProvider;

  public NewPasswordViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PasswordInputWithAssessmentSlice> passwordInputSliceProvider,
      Provider<UiStateDialog> uiStateDialogProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.passwordInputSliceProvider = passwordInputSliceProvider;
    this.uiStateDialogProvider = uiStateDialogProvider;
  }

  @Override
  public NewPasswordViewModel get() {
    // The four values must follow newInstance's order: repository, saved state, password slice,
    // then dialog state. Each type is distinct, so a swap would not compile.
    return newInstance(authRepositoryProvider.get(), savedStateHandleProvider.get(), passwordInputSliceProvider.get(), uiStateDialogProvider.get());
  }

  public static NewPasswordViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PasswordInputWithAssessmentSlice> passwordInputSliceProvider,
      Provider<UiStateDialog> uiStateDialogProvider) {
    return new NewPasswordViewModel_Factory(authRepositoryProvider, savedStateHandleProvider, passwordInputSliceProvider, uiStateDialogProvider);
  }

  /**
   * This is static so code that already has the four values can construct the view model without
   * going through providers.
   */
  public static NewPasswordViewModel newInstance(AuthRepository authRepository,
      SavedStateHandle savedStateHandle, PasswordInputWithAssessmentSlice passwordInputSlice,
      UiStateDialog uiStateDialog) {
    return new NewPasswordViewModel(authRepository, savedStateHandle, passwordInputSlice, uiStateDialog);
  }
}
