/*
 * Builds MoveWinesViewModel instances from four providers: preferences, the wine cellar
 * repository, the saved-state handle and a resource provider. The create method wraps the
 * providers in a factory; each get call then asks every provider for a value and hands them to
 * newInstance, which calls the view model's constructor with the arguments in that same order.
 */
package com.briralia.vinify.ui.cellar.move_wines;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.WineCellarRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoveWinesViewModel_Factory implements Factory<MoveWinesViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<WineCellarRepository> cellarRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Holds the provider of ResourceProvider values; despite its name it is not itself a
   * ResourceProvider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public MoveWinesViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.cellarRepositoryProvider = cellarRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MoveWinesViewModel get() {
    // Providers are queried on every call, not at construction, so each view model gets whatever
    // value its provider returns at that moment.
    return newInstance(preferencesManagerProvider.get(), cellarRepositoryProvider.get(), savedStateHandleProvider.get(), resourceProvider.get());
  }

  public static MoveWinesViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MoveWinesViewModel_Factory(preferencesManagerProvider, cellarRepositoryProvider, savedStateHandleProvider, resourceProvider);
  }

  /**
   * Constructs the view model directly from ready values, so it can be used without any providers.
   */
  public static MoveWinesViewModel newInstance(PreferencesManager preferencesManager,
      WineCellarRepository cellarRepository, SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider) {
    return new MoveWinesViewModel(preferencesManager, cellarRepository, savedStateHandle, resourceProvider);
  }
}
