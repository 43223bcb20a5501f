/*
 * Keeps EventsViewModel's fully qualified name as a Dagger lazy class-key string, and the field
 * keeps that class referenced for shrinking.
 */
package com.briralia.home.presentation.events;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class EventsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.home.presentation.events.EventsViewModel";

  @KeepFieldType
  static EventsViewModel keepFieldType;
}
