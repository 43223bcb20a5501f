/*
 * Holds ChooseStoresViewModel's fully qualified name as a string key, plus an unassigned static
 * field of that type.
 */
package com.briralia.vinify.ui.choosestores;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ChooseStoresViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.choosestores.ChooseStoresViewModel";

  @KeepFieldType
  static ChooseStoresViewModel keepFieldType;
}
