/*
 * Exposes the key-set entry from KeyModule as a Factory<Boolean>. get() boxes the result of
 * provide(), which delegates to KeyModule.provide() and so always yields true.
 */
package com.briralia.vinify.ui.notificationsettings;

import dagger.internal.Factory;

public final class NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * In this holder idiom, the shared stateless instance is built on the first call to create(),
   * and class initialization guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
