/*
 * Keys PrivateNoteViewModel in Dagger's lazy class-key view model map by its full name, without
 * loading the class for the key.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.private_note;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PrivateNoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.cellar.cellarprofile.private_note.PrivateNoteViewModel";

  @KeepFieldType
  static PrivateNoteViewModel keepFieldType;
}
