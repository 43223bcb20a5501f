/*
 * Holds the view model's class name as a string map key; @IdentifierNameString lets shrinking
 * rewrite it when the class is renamed.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class TastingNoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.wineprofile.tastingnote.TastingNoteViewModel";

  @KeepFieldType
  static TastingNoteViewModel keepFieldType;
}
