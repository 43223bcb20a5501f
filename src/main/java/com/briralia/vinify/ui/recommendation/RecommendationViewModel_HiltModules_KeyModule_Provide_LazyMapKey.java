/*
 * The same name string and RecommendationViewModel field as the binds counterpart, here serving
 * the KeyModule's provide binding instead.
 */
package com.briralia.vinify.ui.recommendation;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class RecommendationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.vinify.ui.recommendation.RecommendationViewModel";

  @KeepFieldType
  static RecommendationViewModel keepFieldType;
}
