/*
 * Creates ChooseStoresViewModel instances for Dagger from three providers: store repository, auth
 * repository and preferences manager. get asks each provider for a value in that order and passes
 * them to newInstance, which calls the constructor. create wraps a set of providers into a new
 * factory.
 */
package com.briralia.vinify.ui.choosestores;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.AuthRepository;
import com.briralia.vinify.data.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseStoresViewModel_Factory implements Factory<ChooseStoresViewModel> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ChooseStoresViewModel_Factory(Provider<StoreRepository> storeRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ChooseStoresViewModel get() {
    // A new view model is built on every call, and the factory itself keeps no instance.
    return newInstance(storeRepositoryProvider.get(), authRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  public static ChooseStoresViewModel_Factory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ChooseStoresViewModel_Factory(storeRepositoryProvider, authRepositoryProvider, preferencesManagerProvider);
  }

  /**
   * Parameter order mirrors the constructor's, so reordering either side requires changing both.
   */
  public static ChooseStoresViewModel newInstance(StoreRepository storeRepository,
      AuthRepository authRepository, PreferencesManager preferencesManager) {
    return new ChooseStoresViewModel(storeRepository, authRepository, preferencesManager);
  }
}
