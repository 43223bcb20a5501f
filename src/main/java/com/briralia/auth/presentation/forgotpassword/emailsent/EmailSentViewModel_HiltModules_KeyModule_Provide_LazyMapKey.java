/*
 * Supplies the matching class-name key for the view model's key-set entry, so key and binding line
 * up; the field keeps the class referenced.
 */
package com.briralia.auth.presentation.forgotpassword.emailsent;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class EmailSentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.auth.presentation.forgotpassword.emailsent.EmailSentViewModel";

  @KeepFieldType
  static EmailSentViewModel keepFieldType;
}
