/*
 * Pairs the ProducerViewModel class name, kept as a string key, with a static field declared as
 * that class.
 */
package com.briralia.filters.presentation.producer;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ProducerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.filters.presentation.producer.ProducerViewModel";

  @KeepFieldType
  static ProducerViewModel keepFieldType;
}
