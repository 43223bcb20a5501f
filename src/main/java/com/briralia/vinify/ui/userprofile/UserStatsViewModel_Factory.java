/*
 * Creates UserStatsViewModel objects for Dagger from three providers: user repository, preferences
 * and resources. The providers are stored at construction. Each get call resolves all three and
 * passes them, in constructor order, through newInstance.
 */
package com.briralia.vinify.ui.userprofile;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.api.UserRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStatsViewModel_Factory implements Factory<UserStatsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public UserStatsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public UserStatsViewModel get() {
    // Queries each provider on every call and returns a new UserStatsViewModel each time.
    return newInstance(userRepositoryProvider.get(), preferencesManagerProvider.get(), resourceProvider.get());
  }

  public static UserStatsViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new UserStatsViewModel_Factory(userRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Builds the ViewModel from resolved dependencies without providers. The order must match the
   * UserStatsViewModel constructor.
   */
  public static UserStatsViewModel newInstance(UserRepository userRepository,
      PreferencesManager preferencesManager, ResourceProvider resourceProvider) {
    return new UserStatsViewModel(userRepository, preferencesManager, resourceProvider);
  }
}
