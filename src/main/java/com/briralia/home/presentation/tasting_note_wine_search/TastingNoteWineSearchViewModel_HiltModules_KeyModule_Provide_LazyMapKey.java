/*
 * Gives the key module's map entry the fully qualified TastingNoteWineSearchViewModel name as a
 * string key. A typed field keeps that class referenced next to it.
 */
package com.briralia.home.presentation.tasting_note_wine_search;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class TastingNoteWineSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.home.presentation.tasting_note_wine_search.TastingNoteWineSearchViewModel";

  @KeepFieldType
  static TastingNoteWineSearchViewModel keepFieldType;
}
