/*
 * Holds VintageViewModel's class name as the string key for a lazy class-keyed map; the typed
 * field ties the key to the class.
 */
package com.briralia.filters.presentation.vintage;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class VintageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.filters.presentation.vintage.VintageViewModel";

  @KeepFieldType
  static VintageViewModel keepFieldType;
}
