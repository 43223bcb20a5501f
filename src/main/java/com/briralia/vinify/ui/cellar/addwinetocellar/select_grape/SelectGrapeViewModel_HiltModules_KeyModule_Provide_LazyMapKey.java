/*
 * SelectGrapeViewModel's class name as a map key; the annotated field's type keeps the class in
 * the build, so the name stays valid.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_grape;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SelectGrapeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.cellar.addwinetocellar.select_grape.SelectGrapeViewModel";

  @KeepFieldType
  static SelectGrapeViewModel keepFieldType;
}
