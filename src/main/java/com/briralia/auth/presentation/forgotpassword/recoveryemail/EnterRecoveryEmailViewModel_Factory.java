/*
 * Builds EnterRecoveryEmailViewModel instances for Dagger from three providers: the auth
 * repository, an email input slice and dialog state. create stores the providers, and get resolves
 * each one at call time before passing the values in order through newInstance to the constructor.
 * Each call returns a new view model. Whether the slice or dialog state is shared across view
 * models depends on the providers' own scopes.
 */
package com.briralia.auth.presentation.forgotpassword.recoveryemail;

import com.briralia.auth.data.repository.AuthRepository;
import com.briralia.core.presentation.util.viewmodel.inputslice.EmailInputSlice;
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterRecoveryEmailViewModel_Factory implements Factory<EnterRecoveryEmailViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * This provider supplies the EmailInputSlice object that the built view model receives.
   */
  private final Provider<EmailInputSlice> emailInputSliceProvider;

  private final Provider<UiStateDialog> uiStateDialogProvider;

  public EnterRecoveryEmailViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<EmailInputSlice> emailInputSliceProvider,
      Provider<UiStateDialog> uiStateDialogProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.emailInputSliceProvider = emailInputSliceProvider;
    this.uiStateDialogProvider = uiStateDialogProvider;
  }

  @Override
  public EnterRecoveryEmailViewModel get() {
    // The argument order follows newInstance: repository, email slice, then dialog state. The
    // types all differ, so a mismatch fails at compile time.
    return newInstance(authRepositoryProvider.get(), emailInputSliceProvider.get(), uiStateDialogProvider.get());
  }

  public static EnterRecoveryEmailViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<EmailInputSlice> emailInputSliceProvider,
      Provider<UiStateDialog> uiStateDialogProvider) {
    return new EnterRecoveryEmailViewModel_Factory(authRepositoryProvider, emailInputSliceProvider, uiStateDialogProvider);
  }

  /**
   * This is static so callers holding ready values can build the view model directly.
   */
  public static EnterRecoveryEmailViewModel newInstance(AuthRepository authRepository,
      EmailInputSlice emailInputSlice, UiStateDialog uiStateDialog) {
    return new EnterRecoveryEmailViewModel(authRepository, emailInputSlice, uiStateDialog);
  }
}
