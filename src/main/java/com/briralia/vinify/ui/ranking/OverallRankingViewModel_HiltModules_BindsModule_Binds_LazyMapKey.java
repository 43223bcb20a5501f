/*
 * Holds OverallRankingViewModel's class name as a string map key, renamed with the class by
 * shrinkers; the typed field keeps the class.
 */
package com.briralia.vinify.ui.ranking;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class OverallRankingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.ranking.OverallRankingViewModel";

  @KeepFieldType
  static OverallRankingViewModel keepFieldType;
}
