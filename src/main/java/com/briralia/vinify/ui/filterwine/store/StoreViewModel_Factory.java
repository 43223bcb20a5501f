/*
 * Builds StoreViewModel instances for Dagger. The constructor keeps four providers. Each get call
 * pulls a value from every provider and passes them to newInstance, which calls the StoreViewModel
 * constructor in the same argument order. create is a static way to build the factory, and
 * newInstance can be called directly when the dependencies are already at hand.
 */
package com.briralia.vinify.ui.filterwine.store;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.AuthRepository;
import com.briralia.vinify.data.FilterRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreViewModel_Factory implements Factory<StoreViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public StoreViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public StoreViewModel get() {
    // The providers are read on every call and nothing is cached here. Whether the dependencies
    // are shared between view models depends on the providers. The argument order must match
    // newInstance.
    return newInstance(preferencesManagerProvider.get(), authRepositoryProvider.get(), filterRepositoryProvider.get(), resourceProvider.get());
  }

  public static StoreViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new StoreViewModel_Factory(preferencesManagerProvider, authRepositoryProvider, filterRepositoryProvider, resourceProvider);
  }

  public static StoreViewModel newInstance(PreferencesManager preferencesManager,
      AuthRepository authRepository, FilterRepository filterRepository,
      ResourceProvider resourceProvider) {
    return new StoreViewModel(preferencesManager, authRepository, filterRepository, resourceProvider);
  }
}
