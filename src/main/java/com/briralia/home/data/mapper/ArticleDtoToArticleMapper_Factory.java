/*
 * Supplies ArticleDtoToArticleMapper instances, which need no dependencies; create() hands out one
 * shared factory, while each get() builds a new mapper.
 */
package com.briralia.home.data.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleDtoToArticleMapper_Factory implements Factory<ArticleDtoToArticleMapper> {
  @Override
  public ArticleDtoToArticleMapper get() {
    return newInstance();
  }

  public static ArticleDtoToArticleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleDtoToArticleMapper newInstance() {
    return new ArticleDtoToArticleMapper();
  }

  // The JVM initializes this holder once, on first access from create(), so INSTANCE is built a
  // single time without explicit locking.
  private static final class InstanceHolder {
    private static final ArticleDtoToArticleMapper_Factory INSTANCE = new ArticleDtoToArticleMapper_Factory();
  }
}
