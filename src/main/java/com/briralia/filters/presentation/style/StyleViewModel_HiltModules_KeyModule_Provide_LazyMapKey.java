/*
 * Holds StyleViewModel's class name as the string key for a lazy class-keyed map; the typed field
 * ties the key to the class.
 */
package com.briralia.filters.presentation.style;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class StyleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.filters.presentation.style.StyleViewModel";

  @KeepFieldType
  static StyleViewModel keepFieldType;
}
