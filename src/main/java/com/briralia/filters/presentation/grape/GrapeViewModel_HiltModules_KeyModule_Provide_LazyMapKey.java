/*
 * Keeps the GrapeViewModel class name as a public string key, next to a static field of that same
 * type.
 */
package com.briralia.filters.presentation.grape;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class GrapeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.filters.presentation.grape.GrapeViewModel";

  @KeepFieldType
  static GrapeViewModel keepFieldType;
}
