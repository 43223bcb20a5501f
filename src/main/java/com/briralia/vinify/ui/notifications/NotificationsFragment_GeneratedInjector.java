/*
 * Declares the method that injects dependencies into a NotificationsFragment instance.
 */
package com.briralia.vinify.ui.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
