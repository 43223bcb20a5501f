/*
 * Holds LocationProfileTastingNotesViewModel's full class name as the lazy key for Hilt's key
 * module, with its class type kept alongside.
 */
package com.briralia.vinify.ui.locationprofile;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class LocationProfileTastingNotesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.locationprofile.LocationProfileTastingNotesViewModel";

  @KeepFieldType
  static LocationProfileTastingNotesViewModel keepFieldType;
}
