/*
 * Holds StockCountViewModel's fully qualified class name as a string map key, with a typed field
 * that ties the string to that class.
 */
package com.briralia.vinify.ui.cellar.stockcount;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class StockCountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.cellar.stockcount.StockCountViewModel";

  @KeepFieldType
  static StockCountViewModel keepFieldType;
}
