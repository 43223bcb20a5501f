/*
 * Holds the fully qualified name of EventProfileViewModel as a string, plus a static field of that
 * type that is never assigned.
 */
package com.briralia.vinify.ui.eventprofile;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class EventProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.eventprofile.EventProfileViewModel";

  @KeepFieldType
  static EventProfileViewModel keepFieldType;
}
