/*
 * Fills the appSettingsRepository and appUpdateManager fields of a MainActivity from two
 * providers. The providers are stored at construction. injectMembers takes one value from each
 * provider, in that order, and passes it to a static setter that assigns the field directly, so
 * those fields cannot be private.
 */
package com.briralia.vinify.ui;

import com.briralia.app_update.domain.AppUpdateManager;
import com.briralia.core.data.repository.AppSettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  public MainActivity_MembersInjector(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new MainActivity_MembersInjector(appSettingsRepositoryProvider, appUpdateManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Values are fetched only when injectMembers runs, not when the injector is built. The
    // activity's fields stay unset until this call.
    injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
  }

  /**
   * The setter overwrites whatever the field held, so injecting twice replaces the earlier values.
   * No null check is made.
   */
  public static void injectAppSettingsRepository(MainActivity instance,
      AppSettingsRepository appSettingsRepository) {
    instance.appSettingsRepository = appSettingsRepository;
  }

  public static void injectAppUpdateManager(MainActivity instance,
      AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }
}
