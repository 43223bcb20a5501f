/*
 * Holds the FollowViewModel class name as a string map key.
 */
package com.briralia.vinify.ui.userprofile.follow;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class FollowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.userprofile.follow.FollowViewModel";

  /**
   * The declared type of this field ties that string to the FollowViewModel class.
   */
  @KeepFieldType
  static FollowViewModel keepFieldType;
}
