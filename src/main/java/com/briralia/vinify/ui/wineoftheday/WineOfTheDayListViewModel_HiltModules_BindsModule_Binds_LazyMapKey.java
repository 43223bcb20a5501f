/*
 * Gives the view model binding its lazy class key: the class name as a string, which a shrinker
 * rewrites when it renames the class.
 */
package com.briralia.vinify.ui.wineoftheday;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class WineOfTheDayListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.wineoftheday.WineOfTheDayListViewModel";

  @KeepFieldType
  static WineOfTheDayListViewModel keepFieldType;
}
