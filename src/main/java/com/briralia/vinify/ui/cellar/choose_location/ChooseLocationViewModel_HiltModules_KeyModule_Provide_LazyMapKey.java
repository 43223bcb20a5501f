/*
 * ChooseLocationViewModel's full name as a lazy map key, rewritten by a shrinker if the class is
 * renamed.
 */
package com.briralia.vinify.ui.cellar.choose_location;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ChooseLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.cellar.choose_location.ChooseLocationViewModel";

  @KeepFieldType
  static ChooseLocationViewModel keepFieldType;
}
