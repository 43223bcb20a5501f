/*
 * Holds the class name string keying the view model's map binding; the typed field keeps that
 * class referenced.
 */
package com.briralia.bookmarks.presentation;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class BookmarksViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.bookmarks.presentation.BookmarksViewModel";

  @KeepFieldType
  static BookmarksViewModel keepFieldType;
}
