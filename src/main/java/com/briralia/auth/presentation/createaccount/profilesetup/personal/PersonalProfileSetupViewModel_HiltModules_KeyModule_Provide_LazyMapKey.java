/*
 * The key-module copy of PersonalProfileSetupViewModel's string key, which holds its qualified
 * class name and is marked as a class name.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.personal;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PersonalProfileSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.auth.presentation.createaccount.profilesetup.personal.PersonalProfileSetupViewModel";

  /**
   * The typed field references the class the string names.
   */
  @KeepFieldType
  static PersonalProfileSetupViewModel keepFieldType;
}
