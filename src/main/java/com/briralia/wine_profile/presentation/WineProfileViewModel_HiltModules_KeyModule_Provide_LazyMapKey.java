/*
 * Holds WineProfileViewModel's class name as a string key for Hilt's view model key map; the typed
 * field keeps a reference to that class.
 */
package com.briralia.wine_profile.presentation;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class WineProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.wine_profile.presentation.WineProfileViewModel";

  @KeepFieldType
  static WineProfileViewModel keepFieldType;
}
