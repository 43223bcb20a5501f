/*
 * Gives the view model's map binding its lazy key, the class name as a string, while the typed
 * field keeps that class referenced.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectprofession;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SelectProfessionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.auth.presentation.createaccount.profilesetup.selectprofession.SelectProfessionViewModel";

  @KeepFieldType
  static SelectProfessionViewModel keepFieldType;
}
