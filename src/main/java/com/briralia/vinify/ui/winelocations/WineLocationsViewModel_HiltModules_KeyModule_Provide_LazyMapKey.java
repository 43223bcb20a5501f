/*
 * Keeps the fully qualified name of WineLocationsViewModel as a string key for Dagger's lazy
 * class-keyed key map, with a typed field.
 */
package com.briralia.vinify.ui.winelocations;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class WineLocationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.winelocations.WineLocationsViewModel";

  @KeepFieldType
  static WineLocationsViewModel keepFieldType;
}
