/*
 * Keeps the OriginViewModel class name as a public string key, next to a static field of that same
 * type.
 */
package com.briralia.filters.presentation.origin;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class OriginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.filters.presentation.origin.OriginViewModel";

  @KeepFieldType
  static OriginViewModel keepFieldType;
}
