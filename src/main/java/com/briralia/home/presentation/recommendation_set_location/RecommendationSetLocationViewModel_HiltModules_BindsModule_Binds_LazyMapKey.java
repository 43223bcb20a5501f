/*
 * Keeps RecommendationSetLocationViewModel's fully qualified name as a Dagger lazy class-key
 * string, and the annotated field keeps that class referenced when shrinking.
 */
package com.briralia.home.presentation.recommendation_set_location;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class RecommendationSetLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.home.presentation.recommendation_set_location.RecommendationSetLocationViewModel";

  @KeepFieldType
  static RecommendationSetLocationViewModel keepFieldType;
}
