/*
 * Builds RegionRankingViewModel instances from a preferences provider and a user repository
 * provider. The provider order is the reverse of OverallRankingViewModel_Factory. Each get()
 * resolves both providers and passes the values to newInstance.
 */
package com.briralia.vinify.ui.ranking;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.api.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionRankingViewModel_Factory implements Factory<RegionRankingViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RegionRankingViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RegionRankingViewModel get() {
    // Preferences come first here, matching the RegionRankingViewModel constructor.
    return newInstance(preferencesManagerProvider.get(), userRepositoryProvider.get());
  }

  public static RegionRankingViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RegionRankingViewModel_Factory(preferencesManagerProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, without going through providers.
   */
  public static RegionRankingViewModel newInstance(PreferencesManager preferencesManager,
      UserRepository userRepository) {
    return new RegionRankingViewModel(preferencesManager, userRepository);
  }
}
