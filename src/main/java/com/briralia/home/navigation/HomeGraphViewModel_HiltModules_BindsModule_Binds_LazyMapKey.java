/*
 * Holds HomeGraphViewModel's class name as the string key for a lazy class-keyed map; the field
 * ties it to the class.
 */
package com.briralia.home.navigation;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class HomeGraphViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.home.navigation.HomeGraphViewModel";

  @KeepFieldType
  static HomeGraphViewModel keepFieldType;
}
