/*
 * Builds AppUpdateViewModel for Dagger from the same two repositories that AppUpdateManager takes,
 * and receives them directly rather than through a manager. create() holds the providers, and
 * get() resolves both and then calls the constructor through newInstance.
 */
package com.briralia.app_update.presentation;

import com.briralia.app_update.data.repository.VersionCheckRepository;
import com.briralia.core.data.repository.AppSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateViewModel_Factory implements Factory<AppUpdateViewModel> {
  private final Provider<VersionCheckRepository> versionCheckRepositoryProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public AppUpdateViewModel_Factory(
      Provider<VersionCheckRepository> versionCheckRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.versionCheckRepositoryProvider = versionCheckRepositoryProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  /**
   * Each call yields a new ViewModel object. Keeping one instance per screen is left to the
   * ViewModel store that requests it through Hilt's map.
   */
  @Override
  public AppUpdateViewModel get() {
    return newInstance(versionCheckRepositoryProvider.get(), appSettingsRepositoryProvider.get());
  }

  public static AppUpdateViewModel_Factory create(
      Provider<VersionCheckRepository> versionCheckRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new AppUpdateViewModel_Factory(versionCheckRepositoryProvider, appSettingsRepositoryProvider);
  }

  /**
   * Static constructor path for callers that already hold both repositories.
   */
  public static AppUpdateViewModel newInstance(VersionCheckRepository versionCheckRepository,
      AppSettingsRepository appSettingsRepository) {
    return new AppUpdateViewModel(versionCheckRepository, appSettingsRepository);
  }
}
