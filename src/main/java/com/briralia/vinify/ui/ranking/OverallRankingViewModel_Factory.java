/*
 * Builds OverallRankingViewModel instances for the dependency graph from a user repository
 * provider and a preferences provider. Both providers are kept for the factory's lifetime. Each
 * get() call reads both providers and passes the values to newInstance.
 */
package com.briralia.vinify.ui.ranking;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.api.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverallRankingViewModel_Factory implements Factory<OverallRankingViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public OverallRankingViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public OverallRankingViewModel get() {
    // The values go in constructor order, repository first and preferences second.
    return newInstance(userRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  public static OverallRankingViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new OverallRankingViewModel_Factory(userRepositoryProvider, preferencesManagerProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, with no providers
   * involved.
   */
  public static OverallRankingViewModel newInstance(UserRepository userRepository,
      PreferencesManager preferencesManager) {
    return new OverallRankingViewModel(userRepository, preferencesManager);
  }
}
