/*
 * Class-name string key for NotificationSettingsViewModel, renamed together with that class when
 * shrinking; the typed field keeps the class present.
 */
package com.briralia.vinify.ui.notificationsettings;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class NotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.notificationsettings.NotificationSettingsViewModel";

  @KeepFieldType
  static NotificationSettingsViewModel keepFieldType;
}
