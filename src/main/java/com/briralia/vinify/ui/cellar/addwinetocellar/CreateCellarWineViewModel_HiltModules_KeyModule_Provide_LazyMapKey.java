/*
 * Holds CreateCellarWineViewModel's class name as a map key string; the annotations keep it
 * matching the class if a shrinker renames the class.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CreateCellarWineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.cellar.addwinetocellar.CreateCellarWineViewModel";

  @KeepFieldType
  static CreateCellarWineViewModel keepFieldType;
}
