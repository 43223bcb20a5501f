/*
 * Pairs the fully qualified name of FollowingLocationsViewModel, held as a string key, with a
 * static field of that type marked @KeepFieldType.
 */
package com.briralia.vinify.ui.userprofile.followinglocations;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class FollowingLocationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.userprofile.followinglocations.FollowingLocationsViewModel";

  @KeepFieldType
  static FollowingLocationsViewModel keepFieldType;
}
