/*
 * Holds the UserStatsViewModel class name as a string map key.
 */
package com.briralia.vinify.ui.userprofile;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class UserStatsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.userprofile.UserStatsViewModel";

  /**
   * The declared type of this field ties that string to the UserStatsViewModel class.
   */
  @KeepFieldType
  static UserStatsViewModel keepFieldType;
}
