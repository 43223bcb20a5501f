/*
 * Keeps the fully qualified name of WineListSettingsViewModel as a string key for Dagger's lazy
 * class-keyed key map, beside a field of that type.
 */
package com.briralia.vinify.ui.wine_list_settings;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class WineListSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.wine_list_settings.WineListSettingsViewModel";

  @KeepFieldType
  static WineListSettingsViewModel keepFieldType;
}
