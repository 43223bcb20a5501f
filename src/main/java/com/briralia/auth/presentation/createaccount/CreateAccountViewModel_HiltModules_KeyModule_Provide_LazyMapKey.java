/*
 * The key-module copy of CreateAccountViewModel's string class key, marked as a class name,
 * together with a field of that type.
 */
package com.briralia.auth.presentation.createaccount;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CreateAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.auth.presentation.createaccount.CreateAccountViewModel";

  @KeepFieldType
  static CreateAccountViewModel keepFieldType;
}
