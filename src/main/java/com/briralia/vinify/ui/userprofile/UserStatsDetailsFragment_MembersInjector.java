/*
 * Sets UserStatsDetailsFragment's preferencesManager either per instance through injectMembers,
 * with a value from the provider, or directly through the static injectPreferencesManager.
 */
package com.briralia.vinify.ui.userprofile;

import com.briralia.core.data.local.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserStatsDetailsFragment_MembersInjector implements MembersInjector<UserStatsDetailsFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public UserStatsDetailsFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<UserStatsDetailsFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new UserStatsDetailsFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(UserStatsDetailsFragment instance) {
    // Asks the provider on every call, so each fragment gets whatever the binding returns at that
    // time.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  // Static, so a caller already holding a PreferencesManager can assign the field without an
  // injector.
  public static void injectPreferencesManager(UserStatsDetailsFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
