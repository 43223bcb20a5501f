/*
 * Builds LoginPreferencesSource objects for Dagger by pulling a PreferencesManager from the held
 * Provider on each get call and handing it to newInstance.
 */
package com.briralia.core.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPreferencesSource_Factory implements Factory<LoginPreferencesSource> {
  /**
   * Read once per get call, so each LoginPreferencesSource receives whatever PreferencesManager
   * this Provider supplies at that moment.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public LoginPreferencesSource_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public LoginPreferencesSource get() {
    return newInstance(preferencesManagerProvider.get());
  }

  public static LoginPreferencesSource_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new LoginPreferencesSource_Factory(preferencesManagerProvider);
  }

  public static LoginPreferencesSource newInstance(PreferencesManager preferencesManager) {
    return new LoginPreferencesSource(preferencesManager);
  }
}
