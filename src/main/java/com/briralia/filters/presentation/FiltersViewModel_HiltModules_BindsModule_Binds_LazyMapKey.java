/*
 * Pairs the FiltersViewModel class name, kept as a string key, with a static field declared as
 * that class.
 */
package com.briralia.filters.presentation;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class FiltersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.filters.presentation.FiltersViewModel";

  @KeepFieldType
  static FiltersViewModel keepFieldType;
}
