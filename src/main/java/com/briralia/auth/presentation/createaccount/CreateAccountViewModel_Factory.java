/*
 * Builds CreateAccountViewModel instances for dependency injection. The factory holds one Provider
 * per constructor argument. Each get() asks every provider for a value in constructor order and
 * passes the four results to newInstance, which calls the constructor. create() builds the factory
 * itself, and newInstance() lets code that already holds the dependencies skip the providers.
 */
package com.briralia.auth.presentation.createaccount;

import com.briralia.auth.data.repository.AuthRepository;
import com.briralia.auth.domain.usecase.LoginUseCase;
import com.briralia.auth.presentation.util.slice.PrefillCountrySelectionSliceImpl;
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  /**
   * The providers are stored instead of their values, so the dependencies are resolved on each
   * get() rather than once when the factory is built.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UiStateDialog> uiStateDialogProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<PrefillCountrySelectionSliceImpl> prefillCountrySelectionSliceProvider;

  public CreateAccountViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UiStateDialog> uiStateDialogProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PrefillCountrySelectionSliceImpl> prefillCountrySelectionSliceProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.uiStateDialogProvider = uiStateDialogProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.prefillCountrySelectionSliceProvider = prefillCountrySelectionSliceProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    // Each call returns a new view model, because newInstance always calls the constructor.
    // Whether the dependencies themselves are shared depends on the providers passed in.
    return newInstance(authRepositoryProvider.get(), uiStateDialogProvider.get(), loginUseCaseProvider.get(), prefillCountrySelectionSliceProvider.get());
  }

  public static CreateAccountViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UiStateDialog> uiStateDialogProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PrefillCountrySelectionSliceImpl> prefillCountrySelectionSliceProvider) {
    return new CreateAccountViewModel_Factory(authRepositoryProvider, uiStateDialogProvider, loginUseCaseProvider, prefillCountrySelectionSliceProvider);
  }

  public static CreateAccountViewModel newInstance(AuthRepository authRepository,
      UiStateDialog uiStateDialog, LoginUseCase loginUseCase,
      PrefillCountrySelectionSliceImpl prefillCountrySelectionSlice) {
    return new CreateAccountViewModel(authRepository, uiStateDialog, loginUseCase, prefillCountrySelectionSlice);
  }
}
