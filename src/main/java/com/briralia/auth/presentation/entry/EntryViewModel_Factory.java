/*
 * Builds EntryViewModel instances for Dagger from three providers: auth repository, login use case
 * and dialog state. create only wraps the providers, and get resolves all three at call time and
 * hands the values to the constructor through newInstance. Each get call makes a new view model.
 * Whether its dependencies are shared depends on how the providers themselves are scoped.
 */
package com.briralia.auth.presentation.entry;

import com.briralia.auth.data.repository.AuthRepository;
import com.briralia.auth.domain.usecase.LoginUseCase;
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntryViewModel_Factory implements Factory<EntryViewModel> {
  /**
   * The factory holds providers rather than values, so nothing is resolved until get runs.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UiStateDialog> uiStateDialogProvider;

  public EntryViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UiStateDialog> uiStateDialogProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.uiStateDialogProvider = uiStateDialogProvider;
  }

  @Override
  public EntryViewModel get() {
    // The arguments follow newInstance's parameter order: repository, use case, then dialog state.
    return newInstance(authRepositoryProvider.get(), loginUseCaseProvider.get(), uiStateDialogProvider.get());
  }

  public static EntryViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UiStateDialog> uiStateDialogProvider) {
    return new EntryViewModel_Factory(authRepositoryProvider, loginUseCaseProvider, uiStateDialogProvider);
  }

  /**
   * This is static so code that already holds the three values can build the view model without a
   * factory.
   */
  public static EntryViewModel newInstance(AuthRepository authRepository, LoginUseCase loginUseCase,
      UiStateDialog uiStateDialog) {
    return new EntryViewModel(authRepository, loginUseCase, uiStateDialog);
  }
}
