/*
 * Holds the view model's class name as a string key for Hilt's view-model binding, and keeps a
 * field of that type referenced.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class EditCustomWineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine.EditCustomWineViewModel";

  @KeepFieldType
  static EditCustomWineViewModel keepFieldType;
}
