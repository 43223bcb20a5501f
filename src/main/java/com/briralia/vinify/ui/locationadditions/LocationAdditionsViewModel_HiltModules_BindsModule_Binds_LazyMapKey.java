/*
 * Names LocationAdditionsViewModel by its fully qualified class name as a string map key, and
 * holds a field of that type so the type stays referenced.
 */
package com.briralia.vinify.ui.locationadditions;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class LocationAdditionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.locationadditions.LocationAdditionsViewModel";

  @KeepFieldType
  static LocationAdditionsViewModel keepFieldType;
}
