/*
 * Keys EnterBasicInfoViewModel by its qualified class name held in a string that is annotated as a
 * class name.
 */
package com.briralia.auth.presentation.createaccount.basicinfo;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class EnterBasicInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.auth.presentation.createaccount.basicinfo.EnterBasicInfoViewModel";

  /**
   * The static field of that type keeps the class referenced.
   */
  @KeepFieldType
  static EnterBasicInfoViewModel keepFieldType;
}
