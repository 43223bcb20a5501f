/*
 * Holds the fully qualified DeleteTastingNoteViewModel name as a string map key. The typed field
 * keeps that class referenced alongside the string.
 */
package com.briralia.tastingnote.presentation.deletetastingnote;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class DeleteTastingNoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.tastingnote.presentation.deletetastingnote.DeleteTastingNoteViewModel";

  @KeepFieldType
  static DeleteTastingNoteViewModel keepFieldType;
}
