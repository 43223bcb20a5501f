/*
 * Contract through which the component injects dependencies into a NotificationSettingsFragment
 * instance.
 */
package com.briralia.vinify.ui.notificationsettings;

public interface NotificationSettingsFragment_GeneratedInjector {
  void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment);
}
