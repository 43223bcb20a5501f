/*
 * Holds CellarViewModel's class name as a map key string; the annotations keep it matching the
 * class if a shrinker renames it.
 */
package com.briralia.vinify.ui.cellar;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CellarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.cellar.CellarViewModel";

  @KeepFieldType
  static CellarViewModel keepFieldType;
}
