/*
 * Holds the fully qualified TasteViewModel name as a string map key. The typed field keeps that
 * class referenced.
 */
package com.briralia.taste.presentation;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class TasteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.taste.presentation.TasteViewModel";

  @KeepFieldType
  static TasteViewModel keepFieldType;
}
