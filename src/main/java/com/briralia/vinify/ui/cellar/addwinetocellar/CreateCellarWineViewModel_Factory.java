/*
 * Builds CreateCellarWineViewModel instances for Dagger. The factory holds one Provider for each
 * of the ViewModel's five constructor dependencies. Each get() call asks every provider for a
 * value and passes them to newInstance. create() is the static entry point that wiring code uses
 * to obtain a factory. newInstance lets a caller build the ViewModel directly from ready-made
 * dependencies, without going through providers.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.FilterRepository;
import com.briralia.vinify.data.WineCellarRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCellarWineViewModel_Factory implements Factory<CreateCellarWineViewModel> {
  /**
   * The five providers are stored in the order the ViewModel constructor expects its arguments;
   * none is queried until get() runs.
   */
  private final Provider<WineCellarRepository> cellarRepositoryProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CreateCellarWineViewModel_Factory(Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cellarRepositoryProvider = cellarRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateCellarWineViewModel get() {
    // Every provider is queried on each call, and no result is cached here. Whether two ViewModels
    // share a repository therefore depends only on how that repository's binding is scoped. The
    // arguments must follow newInstance's parameter order.
    return newInstance(cellarRepositoryProvider.get(), filterRepositoryProvider.get(), preferencesManagerProvider.get(), resourceProvider.get(), savedStateHandleProvider.get());
  }

  public static CreateCellarWineViewModel_Factory create(
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Wraps the given providers without calling any of them, so creating the factory has no side
    // effects on the dependencies.
    return new CreateCellarWineViewModel_Factory(cellarRepositoryProvider, filterRepositoryProvider, preferencesManagerProvider, resourceProvider, savedStateHandleProvider);
  }

  public static CreateCellarWineViewModel newInstance(WineCellarRepository cellarRepository,
      FilterRepository filterRepository, PreferencesManager preferencesManager,
      ResourceProvider resourceProvider, SavedStateHandle savedStateHandle) {
    // Plain constructor call, so tests or other code can build the ViewModel without Dagger as
    // long as they supply all five dependencies.
    return new CreateCellarWineViewModel(cellarRepository, filterRepository, preferencesManager, resourceProvider, savedStateHandle);
  }
}
