/*
 * Names SearchViewModel in a string used as a lazily resolved map key, with a field of its type
 * kept alongside.
 */
package com.briralia.vinify.ui.search;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.search.SearchViewModel";

  @KeepFieldType
  static SearchViewModel keepFieldType;
}
