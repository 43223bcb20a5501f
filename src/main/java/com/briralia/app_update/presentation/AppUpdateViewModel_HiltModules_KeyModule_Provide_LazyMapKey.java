/*
 * The same key as the binds module's: AppUpdateViewModel's qualified name as a string, with a
 * typed field that references the class.
 */
package com.briralia.app_update.presentation;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AppUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.app_update.presentation.AppUpdateViewModel";

  @KeepFieldType
  static AppUpdateViewModel keepFieldType;
}
