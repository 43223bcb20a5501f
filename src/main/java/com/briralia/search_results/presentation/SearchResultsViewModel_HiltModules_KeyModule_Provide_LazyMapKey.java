/*
 * Gives the key module's map entry the fully qualified SearchResultsViewModel name as a string. A
 * typed field keeps that class referenced.
 */
package com.briralia.search_results.presentation;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SearchResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.search_results.presentation.SearchResultsViewModel";

  @KeepFieldType
  static SearchResultsViewModel keepFieldType;
}
