/*
 * Supplies AppPreferencesToAppSettingsMapper instances to Dagger; the factory needs no inputs, so
 * create hands out one shared factory while get still builds a new mapper on each call.
 */
package com.briralia.core.data.mapper.app_settings;

import dagger.internal.Factory;

public final class AppPreferencesToAppSettingsMapper_Factory implements Factory<AppPreferencesToAppSettingsMapper> {
  @Override
  public AppPreferencesToAppSettingsMapper get() {
    return newInstance();
  }

  public static AppPreferencesToAppSettingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppPreferencesToAppSettingsMapper newInstance() {
    return new AppPreferencesToAppSettingsMapper();
  }

  /**
   * The shared factory is not built until create first reads INSTANCE, and JVM class
   * initialization makes that setup happen once.
   */
  private static final class InstanceHolder {
    private static final AppPreferencesToAppSettingsMapper_Factory INSTANCE = new AppPreferencesToAppSettingsMapper_Factory();
  }
}
