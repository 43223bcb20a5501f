/*
 * Gives Dagger's lazy class-key view model map the full name of SelectCellarLocationViewModel, so
 * the class is not loaded just to key it.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_cellar_location;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SelectCellarLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.cellar.addwinetocellar.select_cellar_location.SelectCellarLocationViewModel";

  @KeepFieldType
  static SelectCellarLocationViewModel keepFieldType;
}
