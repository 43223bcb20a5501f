/*
 * The string key names PlacesListViewModel for a lazily keyed map. Its annotations keep it
 * matching the class when code is shrunk.
 */
package com.briralia.vinify.ui.wineprofile.placeslist;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PlacesListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.wineprofile.placeslist.PlacesListViewModel";

  @KeepFieldType
  static PlacesListViewModel keepFieldType;
}
