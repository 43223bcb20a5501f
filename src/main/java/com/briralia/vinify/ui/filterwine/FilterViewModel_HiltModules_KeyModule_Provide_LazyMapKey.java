/*
 * Holds FilterViewModel's class name as the key in Hilt's provided view-model map, with a field of
 * that type keeping the class.
 */
package com.briralia.vinify.ui.filterwine;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class FilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.filterwine.FilterViewModel";

  @KeepFieldType
  static FilterViewModel keepFieldType;
}
