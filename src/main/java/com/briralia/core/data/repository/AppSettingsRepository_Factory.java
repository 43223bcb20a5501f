/*
 * Builds AppSettingsRepository objects for Dagger from two providers, one for AppDataStoreSource
 * and one for AppPreferencesToAppSettingsMapper. Both providers are held from construction and
 * only queried inside get(), which then hands the two resolved objects to newInstance() in
 * constructor order.
 */
package com.briralia.core.data.repository;

import com.briralia.core.data.local.source.app.AppDataStoreSource;
import com.briralia.core.data.mapper.app_settings.AppPreferencesToAppSettingsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsRepository_Factory implements Factory<AppSettingsRepository> {
  private final Provider<AppDataStoreSource> appDataStoreSourceProvider;

  private final Provider<AppPreferencesToAppSettingsMapper> appPreferencesToAppSettingsMapperProvider;

  public AppSettingsRepository_Factory(
      Provider<AppDataStoreSource> appDataStoreSourceProvider,
      Provider<AppPreferencesToAppSettingsMapper> appPreferencesToAppSettingsMapperProvider) {
    this.appDataStoreSourceProvider = appDataStoreSourceProvider;
    this.appPreferencesToAppSettingsMapperProvider = appPreferencesToAppSettingsMapperProvider;
  }

  @Override
  public AppSettingsRepository get() {
    // Java evaluates the arguments left to right, so the data store source is requested before the
    // mapper; if the first provider throws, the second is never asked.
    return newInstance(appDataStoreSourceProvider.get(), appPreferencesToAppSettingsMapperProvider.get());
  }

  public static AppSettingsRepository_Factory create(
      Provider<AppDataStoreSource> appDataStoreSourceProvider,
      Provider<AppPreferencesToAppSettingsMapper> appPreferencesToAppSettingsMapperProvider) {
    return new AppSettingsRepository_Factory(appDataStoreSourceProvider, appPreferencesToAppSettingsMapperProvider);
  }

  /**
   * Takes already-built dependencies, in the same order as the repository constructor.
   */
  public static AppSettingsRepository newInstance(AppDataStoreSource appDataStoreSource,
      AppPreferencesToAppSettingsMapper appPreferencesToAppSettingsMapper) {
    return new AppSettingsRepository(appDataStoreSource, appPreferencesToAppSettingsMapper);
  }
}
