/*
 * Names MoveWinesViewModel as a string class key for Hilt's view model map, and the annotated
 * field ties that key to the class.
 */
package com.briralia.vinify.ui.cellar.move_wines;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MoveWinesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.cellar.move_wines.MoveWinesViewModel";

  @KeepFieldType
  static MoveWinesViewModel keepFieldType;
}
