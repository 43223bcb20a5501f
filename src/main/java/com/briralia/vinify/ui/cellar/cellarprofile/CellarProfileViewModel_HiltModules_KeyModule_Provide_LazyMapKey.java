/*
 * Lazy map key for CellarProfileViewModel; a shrinker rewrites the string if the class is renamed,
 * so key and class stay in step.
 */
package com.briralia.vinify.ui.cellar.cellarprofile;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CellarProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.cellar.cellarprofile.CellarProfileViewModel";

  @KeepFieldType
  static CellarProfileViewModel keepFieldType;
}
