/*
 * Holds the same class-name key for the view model's key-set entry, with a typed field keeping the
 * class referenced.
 */
package com.briralia.auth.presentation.entry;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class EntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.auth.presentation.entry.EntryViewModel";

  @KeepFieldType
  static EntryViewModel keepFieldType;
}
