/*
 * Supplies FilterSelectionViewModel's class name as the key in Hilt's provided view-model map, and
 * a field of that type keeps the class.
 */
package com.briralia.vinify.ui.filterselection;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class FilterSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.filterselection.FilterSelectionViewModel";

  @KeepFieldType
  static FilterSelectionViewModel keepFieldType;
}
