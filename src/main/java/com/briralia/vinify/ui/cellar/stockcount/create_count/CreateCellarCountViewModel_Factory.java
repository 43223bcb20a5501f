/*
 * Builds a CreateCellarCountViewModel for Dagger from four providers: a SavedStateHandle, a
 * PreferencesManager, a ResourceProvider and a WineCellarRepository. create() only stores the
 * providers. Each get() resolves all four and passes them to newInstance, which calls the
 * constructor. Whether a call receives a shared or a new dependency depends on how each provider
 * is bound.
 */
package com.briralia.vinify.ui.cellar.stockcount.create_count;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.WineCellarRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCellarCountViewModel_Factory implements Factory<CreateCellarCountViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<WineCellarRepository> cellarRepositoryProvider;

  public CreateCellarCountViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
    this.cellarRepositoryProvider = cellarRepositoryProvider;
  }

  @Override
  public CreateCellarCountViewModel get() {
    // Every call fetches each dependency from its provider again before construction, in the same
    // order as newInstance's parameters.
    return newInstance(savedStateHandleProvider.get(), preferencesManagerProvider.get(), resourceProvider.get(), cellarRepositoryProvider.get());
  }

  /**
   * Static entry point used to wire the factory; the providers stay unresolved, so nothing is
   * constructed until get() runs.
   */
  public static CreateCellarCountViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider) {
    return new CreateCellarCountViewModel_Factory(savedStateHandleProvider, preferencesManagerProvider, resourceProvider, cellarRepositoryProvider);
  }

  /**
   * Direct construction path that get() shares; it passes each argument straight to the
   * constructor without any checks.
   */
  public static CreateCellarCountViewModel newInstance(SavedStateHandle savedStateHandle,
      PreferencesManager preferencesManager, ResourceProvider resourceProvider,
      WineCellarRepository cellarRepository) {
    return new CreateCellarCountViewModel(savedStateHandle, preferencesManager, resourceProvider, cellarRepository);
  }
}
