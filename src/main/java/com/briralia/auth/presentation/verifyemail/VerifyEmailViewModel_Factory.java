/*
 * Builds VerifyEmailViewModel instances for Dagger from providers of a saved state handle, the
 * auth repository and dialog state. The constructor stores the providers. get() reads each
 * provider once per call, in parameter order, and forwards the values to newInstance, which calls
 * the view model constructor. The factory keeps no other state, so every get() creates a fresh
 * view model.
 */
package com.briralia.auth.presentation.verifyemail;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.auth.data.repository.AuthRepository;
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailViewModel_Factory implements Factory<VerifyEmailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UiStateDialog> uiStateDialogProvider;

  public VerifyEmailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UiStateDialog> uiStateDialogProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.uiStateDialogProvider = uiStateDialogProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    // A provider that throws here stops construction before any view model exists.
    return newInstance(savedStateHandleProvider.get(), authRepositoryProvider.get(), uiStateDialogProvider.get());
  }

  public static VerifyEmailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UiStateDialog> uiStateDialogProvider) {
    return new VerifyEmailViewModel_Factory(savedStateHandleProvider, authRepositoryProvider, uiStateDialogProvider);
  }

  public static VerifyEmailViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthRepository authRepository, UiStateDialog uiStateDialog) {
    // Static so that callers with ready dependencies can skip the providers; the three parameter
    // types differ, so misordered arguments fail to compile.
    return new VerifyEmailViewModel(savedStateHandle, authRepository, uiStateDialog);
  }
}
