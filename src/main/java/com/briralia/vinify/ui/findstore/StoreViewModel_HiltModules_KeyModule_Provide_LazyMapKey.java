/*
 * The key module's copy of the same StoreViewModel class-name key, with a typed field naming the
 * class.
 */
package com.briralia.vinify.ui.findstore;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class StoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.findstore.StoreViewModel";

  @KeepFieldType
  static StoreViewModel keepFieldType;
}
