/*
 * Holds SelectRegionViewModel's class name as a string map key, which shrinkers rename along with
 * the class; the typed field keeps the class.
 */
package com.briralia.vinify.ui.ranking.select_region;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SelectRegionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.ranking.select_region.SelectRegionViewModel";

  @KeepFieldType
  static SelectRegionViewModel keepFieldType;
}
