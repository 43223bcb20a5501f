/*
 * Holds the view model's class name as a string key for Hilt's view-model key set, and keeps a
 * field of that type referenced.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.searchwine;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AddWineToCellarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.cellar.addwinetocellar.searchwine.AddWineToCellarViewModel";

  @KeepFieldType
  static AddWineToCellarViewModel keepFieldType;
}
