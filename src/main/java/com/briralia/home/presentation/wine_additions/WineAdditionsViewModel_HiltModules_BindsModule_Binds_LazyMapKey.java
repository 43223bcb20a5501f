/*
 * Holds the fully qualified WineAdditionsViewModel name as a string map key. The typed field keeps
 * that class referenced alongside the string.
 */
package com.briralia.home.presentation.wine_additions;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class WineAdditionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.home.presentation.wine_additions.WineAdditionsViewModel";

  @KeepFieldType
  static WineAdditionsViewModel keepFieldType;
}
