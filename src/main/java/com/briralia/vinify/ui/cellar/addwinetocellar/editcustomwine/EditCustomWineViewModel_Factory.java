/*
 * Builds EditCustomWineViewModel instances for Dagger from four providers, one per constructor
 * dependency. Each get() queries every provider afresh and hands the results to newInstance.
 * create() gives wiring code a factory over existing providers. newInstance builds the ViewModel
 * from ready values. Unlike the create-wine factory, the constructor order here starts with
 * PreferencesManager.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.FilterRepository;
import com.briralia.vinify.data.WineCellarRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCustomWineViewModel_Factory implements Factory<EditCustomWineViewModel> {
  /**
   * Fields follow the ViewModel constructor order: preferences, filters, cellar, resources.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<WineCellarRepository> cellarRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public EditCustomWineViewModel_Factory(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.cellarRepositoryProvider = cellarRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EditCustomWineViewModel get() {
    // Providers are queried on every call, and nothing is cached in the factory. The argument
    // order must match newInstance's parameters.
    return newInstance(preferencesManagerProvider.get(), filterRepositoryProvider.get(), cellarRepositoryProvider.get(), resourceProvider.get());
  }

  public static EditCustomWineViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Only stores the providers; no dependency is obtained until get() is called.
    return new EditCustomWineViewModel_Factory(preferencesManagerProvider, filterRepositoryProvider, cellarRepositoryProvider, resourceProvider);
  }

  public static EditCustomWineViewModel newInstance(PreferencesManager preferencesManager,
      FilterRepository filterRepository, WineCellarRepository cellarRepository,
      ResourceProvider resourceProvider) {
    // Direct construction path, usable without Dagger when all four dependencies are at hand.
    return new EditCustomWineViewModel(preferencesManager, filterRepository, cellarRepository, resourceProvider);
  }
}
