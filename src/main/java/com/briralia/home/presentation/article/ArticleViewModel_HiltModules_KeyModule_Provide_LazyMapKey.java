/*
 * Stores ArticleViewModel's qualified name as a lazy map key string, and the annotated field keeps
 * the view model type kept.
 */
package com.briralia.home.presentation.article;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ArticleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.briralia.home.presentation.article.ArticleViewModel";

  @KeepFieldType
  static ArticleViewModel keepFieldType;
}
