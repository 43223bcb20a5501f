/*
 * Gives the view model binding its lazy class key: the class name as a string, which a shrinker
 * rewrites along with the class.
 */
package com.briralia.vinify.ui.wineofweek;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class WineOfTheWeekViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.wineofweek.WineOfTheWeekViewModel";

  @KeepFieldType
  static WineOfTheWeekViewModel keepFieldType;
}
