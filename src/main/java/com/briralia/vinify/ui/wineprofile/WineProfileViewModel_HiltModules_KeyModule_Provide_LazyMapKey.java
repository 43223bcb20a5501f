/*
 * Gives the key module the same lazy class key, and the kept field keeps the view model class from
 * being stripped.
 */
package com.briralia.vinify.ui.wineprofile;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class WineProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.wineprofile.WineProfileViewModel";

  @KeepFieldType
  static WineProfileViewModel keepFieldType;
}
