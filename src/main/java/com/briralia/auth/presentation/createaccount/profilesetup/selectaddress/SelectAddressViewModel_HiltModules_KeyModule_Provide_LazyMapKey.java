/*
 * The key-module copy of SelectAddressViewModel's string key, which holds its qualified class name
 * and is marked as a class name.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectaddress;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SelectAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.auth.presentation.createaccount.profilesetup.selectaddress.SelectAddressViewModel";

  /**
   * The typed field references the class the string names.
   */
  @KeepFieldType
  static SelectAddressViewModel keepFieldType;
}
