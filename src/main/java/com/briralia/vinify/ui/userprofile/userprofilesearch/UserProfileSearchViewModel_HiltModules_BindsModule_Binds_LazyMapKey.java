/*
 * Names UserProfileSearchViewModel as a string key for Hilt's view-model map, with a field of that
 * type so the class stays referenced alongside the key.
 */
package com.briralia.vinify.ui.userprofile.userprofilesearch;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class UserProfileSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.userprofile.userprofilesearch.UserProfileSearchViewModel";

  @KeepFieldType
  static UserProfileSearchViewModel keepFieldType;
}
