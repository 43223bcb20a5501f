/*
 * Holds HomeViewModel's fully qualified class name as a string key, with a static field of that
 * class type alongside it.
 */
package com.briralia.vinify.ui.home;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.home.HomeViewModel";

  @KeepFieldType
  static HomeViewModel keepFieldType;
}
