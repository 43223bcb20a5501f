/*
 * Holds NotificationsViewModel's class name as a string map key, which shrinkers rename along with
 * the class; the typed field keeps that class.
 */
package com.briralia.vinify.ui.notifications;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.notifications.NotificationsViewModel";

  @KeepFieldType
  static NotificationsViewModel keepFieldType;
}
