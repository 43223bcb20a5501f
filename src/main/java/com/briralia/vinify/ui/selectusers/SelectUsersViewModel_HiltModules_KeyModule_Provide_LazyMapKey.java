/*
 * Gives the string key for SelectUsersViewModel, its fully qualified class name, plus a field
 * declared with that view model's type.
 */
package com.briralia.vinify.ui.selectusers;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SelectUsersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.selectusers.SelectUsersViewModel";

  @KeepFieldType
  static SelectUsersViewModel keepFieldType;
}
