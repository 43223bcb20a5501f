/*
 * Builds SelectUsersViewModel objects from a user-repository provider and a preferences provider.
 * The providers are kept unresolved until get(), which fetches one value from each and passes them
 * through newInstance to the constructor.
 */
package com.briralia.vinify.ui.selectusers;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.api.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectUsersViewModel_Factory implements Factory<SelectUsersViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SelectUsersViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public SelectUsersViewModel get() {
    // Resolves both providers on every call, so each call produces a separate ViewModel instance.
    return newInstance(userRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  public static SelectUsersViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SelectUsersViewModel_Factory(userRepositoryProvider, preferencesManagerProvider);
  }

  /**
   * Static construction path for callers that already hold both dependencies, bypassing the
   * providers.
   */
  public static SelectUsersViewModel newInstance(UserRepository userRepository,
      PreferencesManager preferencesManager) {
    return new SelectUsersViewModel(userRepository, preferencesManager);
  }
}
