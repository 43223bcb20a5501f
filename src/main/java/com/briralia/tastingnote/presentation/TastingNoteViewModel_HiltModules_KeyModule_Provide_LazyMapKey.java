/*
 * Gives the key module's map entry the fully qualified TastingNoteViewModel name as a string. A
 * typed field keeps that class referenced.
 */
package com.briralia.tastingnote.presentation;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class TastingNoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.tastingnote.presentation.TastingNoteViewModel";

  @KeepFieldType
  static TastingNoteViewModel keepFieldType;
}
