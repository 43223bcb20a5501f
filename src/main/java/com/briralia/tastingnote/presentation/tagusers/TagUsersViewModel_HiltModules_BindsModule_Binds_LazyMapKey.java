/*
 * Holds the fully qualified TagUsersViewModel name behind the LazyClassKey on BindsModule.binds. A
 * typed field keeps that class referenced.
 */
package com.briralia.tastingnote.presentation.tagusers;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class TagUsersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.tastingnote.presentation.tagusers.TagUsersViewModel";

  @KeepFieldType
  static TagUsersViewModel keepFieldType;
}
