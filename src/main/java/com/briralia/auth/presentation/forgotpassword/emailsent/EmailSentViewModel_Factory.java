/*
 * Builds EmailSentViewModel instances for Dagger from three providers: a SavedStateHandle, the
 * auth repository and dialog state. create only wraps the providers, and get resolves them at call
 * time and passes the values through newInstance to the constructor. Each get call yields a new
 * view model. SavedStateHandle is the lifecycle library's key-value store for state kept with the
 * view model.
 */
package com.briralia.auth.presentation.forgotpassword.emailsent;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.auth.data.repository.AuthRepository;
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailSentViewModel_Factory implements Factory<EmailSentViewModel> {
  /**
   * This is held as a provider so each get call fetches the handle current at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UiStateDialog> uiStateDialogProvider;

  public EmailSentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UiStateDialog> uiStateDialogProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.uiStateDialogProvider = uiStateDialogProvider;
  }

  @Override
  public EmailSentViewModel get() {
    // The order must match newInstance: saved state, repository, then dialog state.
    return newInstance(savedStateHandleProvider.get(), authRepositoryProvider.get(), uiStateDialogProvider.get());
  }

  public static EmailSentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UiStateDialog> uiStateDialogProvider) {
    return new EmailSentViewModel_Factory(savedStateHandleProvider, authRepositoryProvider, uiStateDialogProvider);
  }

  /**
   * This is static so code that already holds the values can construct the view model directly.
   */
  public static EmailSentViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthRepository authRepository, UiStateDialog uiStateDialog) {
    return new EmailSentViewModel(savedStateHandle, authRepository, uiStateDialog);
  }
}
