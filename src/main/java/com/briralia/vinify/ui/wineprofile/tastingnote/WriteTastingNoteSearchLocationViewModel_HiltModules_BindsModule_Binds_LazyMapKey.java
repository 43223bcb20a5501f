/*
 * Holds the location-search view model's class name as a string map key; @IdentifierNameString
 * keeps it matching a renamed class.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class WriteTastingNoteSearchLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.wineprofile.tastingnote.WriteTastingNoteSearchLocationViewModel";

  @KeepFieldType
  static WriteTastingNoteSearchLocationViewModel keepFieldType;
}
