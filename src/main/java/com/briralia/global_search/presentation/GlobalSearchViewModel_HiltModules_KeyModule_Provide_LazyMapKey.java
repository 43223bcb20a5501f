/*
 * Holds GlobalSearchViewModel's class name as the string key for a lazy class-keyed map; the typed
 * field ties the key to the class.
 */
package com.briralia.global_search.presentation;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class GlobalSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.global_search.presentation.GlobalSearchViewModel";

  @KeepFieldType
  static GlobalSearchViewModel keepFieldType;
}
