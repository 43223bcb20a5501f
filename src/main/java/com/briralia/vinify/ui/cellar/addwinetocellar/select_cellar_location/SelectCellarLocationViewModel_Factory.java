/*
 * Builds SelectCellarLocationViewModel instances for Dagger. The factory holds one Provider for
 * each constructor dependency. On each get() it asks every provider for a value and passes the
 * four results to newInstance, which calls the constructor directly. Callers usually get a factory
 * from the static create method. newInstance also lets code build the view model from values it
 * has already resolved.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_cellar_location;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.WineCellarRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCellarLocationViewModel_Factory implements Factory<SelectCellarLocationViewModel> {
  /**
   * Providers are stored unresolved, so nothing is fetched until get() runs. Each get() call
   * fetches again.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<WineCellarRepository> cellarRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SelectCellarLocationViewModel_Factory(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.cellarRepositoryProvider = cellarRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectCellarLocationViewModel get() {
    // Arguments follow the constructor order: preferences, cellar repository, resource provider,
    // saved state handle. The four types are distinct, so putting them in the wrong order would
    // not compile.
    return newInstance(preferencesManagerProvider.get(), cellarRepositoryProvider.get(), resourceProvider.get(), savedStateHandleProvider.get());
  }

  public static SelectCellarLocationViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectCellarLocationViewModel_Factory(preferencesManagerProvider, cellarRepositoryProvider, resourceProvider, savedStateHandleProvider);
  }

  public static SelectCellarLocationViewModel newInstance(PreferencesManager preferencesManager,
      WineCellarRepository cellarRepository, ResourceProvider resourceProvider,
      SavedStateHandle savedStateHandle) {
    // A plain constructor call with no caching, so each call returns a new view model.
    return new SelectCellarLocationViewModel(preferencesManager, cellarRepository, resourceProvider, savedStateHandle);
  }
}
