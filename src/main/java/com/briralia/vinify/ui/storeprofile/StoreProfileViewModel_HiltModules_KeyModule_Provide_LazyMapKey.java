/*
 * Supplies the string key for StoreProfileViewModel, its fully qualified class name, plus a field
 * typed as that view model.
 */
package com.briralia.vinify.ui.storeprofile;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class StoreProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.storeprofile.StoreProfileViewModel";

  @KeepFieldType
  static StoreProfileViewModel keepFieldType;
}
