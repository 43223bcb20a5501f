/*
 * Names CreateCellarCountViewModel as a string class key for Hilt's view model map, and the
 * annotated field ties that key to the class.
 */
package com.briralia.vinify.ui.cellar.stockcount.create_count;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CreateCellarCountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.cellar.stockcount.create_count.CreateCellarCountViewModel";

  @KeepFieldType
  static CreateCellarCountViewModel keepFieldType;
}
