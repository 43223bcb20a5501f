/*
 * Creates AppUpdateManager for Dagger by combining a VersionCheckRepository with the core
 * AppSettingsRepository. create() stores the two providers, and each get() reads them. The
 * resolved values are passed in constructor order, version repository first, to newInstance.
 */
package com.briralia.app_update.domain;

import com.briralia.app_update.data.repository.VersionCheckRepository;
import com.briralia.core.data.repository.AppSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateManager_Factory implements Factory<AppUpdateManager> {
  private final Provider<VersionCheckRepository> versionCheckRepositoryProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public AppUpdateManager_Factory(Provider<VersionCheckRepository> versionCheckRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.versionCheckRepositoryProvider = versionCheckRepositoryProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  /**
   * Constructs a new manager on every call. Only the providers' own scoping decides whether the
   * repositories behind it are shared between managers.
   */
  @Override
  public AppUpdateManager get() {
    return newInstance(versionCheckRepositoryProvider.get(), appSettingsRepositoryProvider.get());
  }

  public static AppUpdateManager_Factory create(
      Provider<VersionCheckRepository> versionCheckRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new AppUpdateManager_Factory(versionCheckRepositoryProvider, appSettingsRepositoryProvider);
  }

  /**
   * Can be called directly when both repositories are already in hand, bypassing the providers.
   */
  public static AppUpdateManager newInstance(VersionCheckRepository versionCheckRepository,
      AppSettingsRepository appSettingsRepository) {
    return new AppUpdateManager(versionCheckRepository, appSettingsRepository);
  }
}
