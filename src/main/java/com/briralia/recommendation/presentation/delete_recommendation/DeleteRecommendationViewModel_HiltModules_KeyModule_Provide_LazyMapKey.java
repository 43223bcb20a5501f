/*
 * Gives the key module's map entry the fully qualified DeleteRecommendationViewModel name as a
 * string key. A typed field keeps that class referenced next to it.
 */
package com.briralia.recommendation.presentation.delete_recommendation;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class DeleteRecommendationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.recommendation.presentation.delete_recommendation.DeleteRecommendationViewModel";

  @KeepFieldType
  static DeleteRecommendationViewModel keepFieldType;
}
