/*
 * Keeps the fully qualified name of ChooseCityViewModel as a string key for Dagger's lazy
 * class-keyed binds map, beside a field of that type.
 */
package com.briralia.vinify.ui.winelocations.choosecity;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ChooseCityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.winelocations.choosecity.ChooseCityViewModel";

  @KeepFieldType
  static ChooseCityViewModel keepFieldType;
}
