/*
 * Lazy map key naming this package's SelectGrapeViewModel; a shrinker rewrites the string if the
 * class is renamed.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.select_grapes;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SelectGrapeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.cellar.cellarprofile.select_grapes.SelectGrapeViewModel";

  @KeepFieldType
  static SelectGrapeViewModel keepFieldType;
}
