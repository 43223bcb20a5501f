/*
 * Builds WineListSettingsViewModel instances under Dagger's Factory contract from providers of its
 * three constructor arguments. The constructor, or create, stores the providers. Each get call
 * then asks every provider for a value and passes the three values to newInstance. newInstance
 * calls the view model constructor in the order repository, login preferences, saved state handle.
 */
package com.briralia.vinify.ui.wine_list_settings;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.data.local.LoginPreferencesSource;
import com.briralia.vinify.data.WineCellarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WineListSettingsViewModel_Factory implements Factory<WineListSettingsViewModel> {
  private final Provider<WineCellarRepository> wineCellarRepositoryProvider;

  private final Provider<LoginPreferencesSource> loginPreferencesSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WineListSettingsViewModel_Factory(
      Provider<WineCellarRepository> wineCellarRepositoryProvider,
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.wineCellarRepositoryProvider = wineCellarRepositoryProvider;
    this.loginPreferencesSourceProvider = loginPreferencesSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Nothing is cached here, so each call builds a new view model. Whether its dependencies are new
  // as well depends on how each provider is scoped.
  @Override
  public WineListSettingsViewModel get() {
    return newInstance(wineCellarRepositoryProvider.get(), loginPreferencesSourceProvider.get(), savedStateHandleProvider.get());
  }

  public static WineListSettingsViewModel_Factory create(
      Provider<WineCellarRepository> wineCellarRepositoryProvider,
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WineListSettingsViewModel_Factory(wineCellarRepositoryProvider, loginPreferencesSourceProvider, savedStateHandleProvider);
  }

  // Static so that code already holding the three values can build the view model without going
  // through providers.
  public static WineListSettingsViewModel newInstance(WineCellarRepository wineCellarRepository,
      LoginPreferencesSource loginPreferencesSource, SavedStateHandle savedStateHandle) {
    return new WineListSettingsViewModel(wineCellarRepository, loginPreferencesSource, savedStateHandle);
  }
}
