/*
 * Stores LatestFeedViewModel's qualified name as a lazy map key string, and the annotated field
 * keeps the view model type kept when shrinking.
 */
package com.briralia.home.presentation.latest_feed;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class LatestFeedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.home.presentation.latest_feed.LatestFeedViewModel";

  @KeepFieldType
  static LatestFeedViewModel keepFieldType;
}
