/*
 * Gives the key module's provide binding VintagesViewModel's fully qualified name as its lazy
 * class key. The typed field keeps the class referenced.
 */
package com.briralia.wine_profile.presentation.vintages;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class VintagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.wine_profile.presentation.vintages.VintagesViewModel";

  @KeepFieldType
  static VintagesViewModel keepFieldType;
}
