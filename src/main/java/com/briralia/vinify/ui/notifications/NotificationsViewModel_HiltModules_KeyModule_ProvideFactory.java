/*
 * Supplies the Boolean from NotificationsViewModel_HiltModules.KeyModule.provide() through
 * Dagger's Factory interface; create() returns one shared instance.
 */
package com.briralia.vinify.ui.notifications;

import dagger.internal.Factory;

public final class NotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built the first time InstanceHolder is used, so create() needs no locking.
   */
  private static final class InstanceHolder {
    private static final NotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
