/*
 * Builds StoreViewModel instances from four providers: PlacesClient, StoreRepository,
 * PreferencesManager and AuthRepository. The providers are fixed when the factory is built, either
 * through the constructor or the static create. Each get() call takes one value from every
 * provider in that order and passes the values to newInstance, which calls the StoreViewModel
 * constructor. newInstance can also be called directly with ready-made values, which bypasses the
 * providers.
 */
package com.briralia.vinify.ui.findstore;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.AuthRepository;
import com.briralia.vinify.data.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreViewModel_Factory implements Factory<StoreViewModel> {
  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public StoreViewModel_Factory(Provider<PlacesClient> placesClientProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    // The constructor only stores the providers, and none is called until get(), so building the
    // factory needs none of the dependencies yet.
    this.placesClientProvider = placesClientProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public StoreViewModel get() {
    // Returns a new StoreViewModel on each call. If one provider's get() throws, the providers
    // after it are not called and no view model is built.
    return newInstance(placesClientProvider.get(), storeRepositoryProvider.get(), preferencesManagerProvider.get(), authRepositoryProvider.get());
  }

  public static StoreViewModel_Factory create(Provider<PlacesClient> placesClientProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new StoreViewModel_Factory(placesClientProvider, storeRepositoryProvider, preferencesManagerProvider, authRepositoryProvider);
  }

  /**
   * The argument order matches the StoreViewModel constructor. All four types differ, so swapping
   * two arguments fails to compile.
   */
  public static StoreViewModel newInstance(PlacesClient placesClient, StoreRepository storeRepository,
      PreferencesManager preferencesManager, AuthRepository authRepository) {
    return new StoreViewModel(placesClient, storeRepository, preferencesManager, authRepository);
  }
}
