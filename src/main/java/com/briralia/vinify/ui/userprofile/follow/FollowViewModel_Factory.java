/*
 * Builds FollowViewModel instances for Dagger from a FollowRepository provider and a
 * PreferencesManager provider. create only stores the providers, get resolves both on each call,
 * and newInstance is the one place the view model constructor runs.
 */
package com.briralia.vinify.ui.userprofile.follow;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.FollowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowViewModel_Factory implements Factory<FollowViewModel> {
  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public FollowViewModel_Factory(Provider<FollowRepository> followRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.followRepositoryProvider = followRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public FollowViewModel get() {
    // Resolves the repository before the preferences, matching the constructor order, and does
    // this on every call, so the provider bindings decide whether instances are shared.
    return newInstance(followRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  public static FollowViewModel_Factory create(
      Provider<FollowRepository> followRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new FollowViewModel_Factory(followRepositoryProvider, preferencesManagerProvider);
  }

  public static FollowViewModel newInstance(FollowRepository followRepository,
      PreferencesManager preferencesManager) {
    return new FollowViewModel(followRepository, preferencesManager);
  }
}
