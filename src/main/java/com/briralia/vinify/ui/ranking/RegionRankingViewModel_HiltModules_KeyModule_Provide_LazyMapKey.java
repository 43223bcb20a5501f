/*
 * String key naming RegionRankingViewModel, kept in step with the class under shrinking; the typed
 * field keeps the class present.
 */
package com.briralia.vinify.ui.ranking;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class RegionRankingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.ranking.RegionRankingViewModel";

  @KeepFieldType
  static RegionRankingViewModel keepFieldType;
}
