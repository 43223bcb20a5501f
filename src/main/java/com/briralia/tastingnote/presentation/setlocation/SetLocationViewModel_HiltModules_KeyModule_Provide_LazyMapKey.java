/*
 * Holds the fully qualified SetLocationViewModel name behind the LazyClassKey on
 * KeyModule.provide. A typed field keeps that class referenced.
 */
package com.briralia.tastingnote.presentation.setlocation;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SetLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.tastingnote.presentation.setlocation.SetLocationViewModel";

  @KeepFieldType
  static SetLocationViewModel keepFieldType;
}
