/*
 * Holds SelectCategoryBottomSheetViewModel's full class name as the lazy key for Hilt's binds
 * module, with its type kept alongside.
 */
package com.briralia.vinify.ui.locationprofile;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SelectCategoryBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.locationprofile.SelectCategoryBottomSheetViewModel";

  @KeepFieldType
  static SelectCategoryBottomSheetViewModel keepFieldType;
}
