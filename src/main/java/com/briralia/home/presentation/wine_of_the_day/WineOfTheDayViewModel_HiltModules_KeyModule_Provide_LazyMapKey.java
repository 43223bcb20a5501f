/*
 * Gives the key module's map entry the fully qualified WineOfTheDayViewModel name as a string. A
 * typed field keeps that class referenced.
 */
package com.briralia.home.presentation.wine_of_the_day;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class WineOfTheDayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.home.presentation.wine_of_the_day.WineOfTheDayViewModel";

  @KeepFieldType
  static WineOfTheDayViewModel keepFieldType;
}
