/*
 * Holds LocationProfileViewModel's full class name as the lazy key for Hilt's binds module, with
 * its class type kept alongside.
 */
package com.briralia.vinify.ui.locationprofile;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class LocationProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.locationprofile.LocationProfileViewModel";

  @KeepFieldType
  static LocationProfileViewModel keepFieldType;
}
