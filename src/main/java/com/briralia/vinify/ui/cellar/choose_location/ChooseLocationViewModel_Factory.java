/*
 * Creates ChooseLocationViewModel objects for Dagger from three providers: login preferences, the
 * wine cellar repository and a SavedStateHandle. get() resolves all three at call time and passes
 * them through newInstance. That keeps a single construction path whether callers start from
 * providers or from ready values. A new view model is built on every get() call; nothing is cached
 * in the factory.
 */
package com.briralia.vinify.ui.cellar.choose_location;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.data.local.LoginPreferencesSource;
import com.briralia.vinify.data.WineCellarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseLocationViewModel_Factory implements Factory<ChooseLocationViewModel> {
  private final Provider<LoginPreferencesSource> loginPreferencesSourceProvider;

  private final Provider<WineCellarRepository> cellarRepositoryProvider;

  /**
   * The saved-state handle is requested per view model rather than shared across the factory,
   * which is why it sits behind a provider like the other two.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChooseLocationViewModel_Factory(
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.loginPreferencesSourceProvider = loginPreferencesSourceProvider;
    this.cellarRepositoryProvider = cellarRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChooseLocationViewModel get() {
    // The three providers are resolved left to right in the same order as the view model's
    // constructor parameters; reordering either side would mismatch the types.
    return newInstance(loginPreferencesSourceProvider.get(), cellarRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ChooseLocationViewModel_Factory create(
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChooseLocationViewModel_Factory(loginPreferencesSourceProvider, cellarRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Useful when the caller already holds a specific SavedStateHandle instead of a provider for
   * one.
   */
  public static ChooseLocationViewModel newInstance(LoginPreferencesSource loginPreferencesSource,
      WineCellarRepository cellarRepository, SavedStateHandle savedStateHandle) {
    return new ChooseLocationViewModel(loginPreferencesSource, cellarRepository, savedStateHandle);
  }
}
