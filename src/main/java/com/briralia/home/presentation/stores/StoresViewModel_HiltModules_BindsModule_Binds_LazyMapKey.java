/*
 * Holds the fully qualified StoresViewModel name as a string map key. The typed field keeps that
 * class referenced alongside the string.
 */
package com.briralia.home.presentation.stores;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class StoresViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.home.presentation.stores.StoresViewModel";

  @KeepFieldType
  static StoresViewModel keepFieldType;
}
