/*
 * Pairs the StoreViewModel class name, kept as a string key, with a static field declared as that
 * class.
 */
package com.briralia.filters.presentation.store;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class StoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.filters.presentation.store.StoreViewModel";

  @KeepFieldType
  static StoreViewModel keepFieldType;
}
