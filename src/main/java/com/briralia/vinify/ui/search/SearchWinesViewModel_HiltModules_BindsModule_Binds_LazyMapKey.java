/*
 * Names SearchWinesViewModel in a string used as a lazily resolved map key, with a field of that
 * class's type beside it.
 */
package com.briralia.vinify.ui.search;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SearchWinesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.search.SearchWinesViewModel";

  @KeepFieldType
  static SearchWinesViewModel keepFieldType;
}
