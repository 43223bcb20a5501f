/*
 * String key for SelectOriginViewModel; the typed field keeps the class in the build so the name
 * still resolves.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.select_origin;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SelectOriginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.cellar.cellarprofile.select_origin.SelectOriginViewModel";

  @KeepFieldType
  static SelectOriginViewModel keepFieldType;
}
