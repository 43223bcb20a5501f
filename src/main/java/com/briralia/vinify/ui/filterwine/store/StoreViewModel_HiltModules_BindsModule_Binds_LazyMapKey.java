/*
 * Gives StoreViewModel's class name as a string map key, and the typed field ties that name to its
 * class.
 */
package com.briralia.vinify.ui.filterwine.store;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class StoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.filterwine.store.StoreViewModel";

  @KeepFieldType
  static StoreViewModel keepFieldType;
}
