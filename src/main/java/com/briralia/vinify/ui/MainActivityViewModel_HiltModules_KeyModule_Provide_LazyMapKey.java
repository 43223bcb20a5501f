/*
 * Holds MainActivityViewModel's class name as a map key string; the annotations keep it matching
 * the class if a shrinker renames it.
 */
package com.briralia.vinify.ui;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.MainActivityViewModel";

  @KeepFieldType
  static MainActivityViewModel keepFieldType;
}
