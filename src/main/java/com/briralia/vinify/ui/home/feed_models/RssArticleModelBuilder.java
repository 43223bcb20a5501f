/*
 * Lists the chainable calls that configure one RSS article row: two data setters, four lifecycle
 * listener hooks, key overloads, layout and span size. Each call returns the builder so calls can
 * chain, and RssArticleModel_ implements every one.
 */
package com.briralia.vinify.ui.home.feed_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.RssArticle;

@EpoxyBuildScope
public interface RssArticleModelBuilder {
  /**
   * The listener types name RssArticleModel_ and RssArticleHolder, so callbacks receive the
   * concrete model and holder without casting.
   */
  RssArticleModelBuilder onBind(
      OnModelBoundListener<RssArticleModel_, RssArticleModel.RssArticleHolder> listener);

  RssArticleModelBuilder onUnbind(
      OnModelUnboundListener<RssArticleModel_, RssArticleModel.RssArticleHolder> listener);

  RssArticleModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RssArticleModel_, RssArticleModel.RssArticleHolder> listener);

  RssArticleModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RssArticleModel_, RssArticleModel.RssArticleHolder> listener);

  RssArticleModelBuilder rssArticle(RssArticle rssArticle);

  RssArticleModelBuilder rssArticleClickListener(
      RssArticleModel.RssArticleClickListener rssArticleClickListener);

  /**
   * Six ways to set the row's key, from a single long to several strings or numbers; each one
   * returns the builder.
   */
  RssArticleModelBuilder id(long id);

  RssArticleModelBuilder id(Number... ids);

  RssArticleModelBuilder id(long key1, long key2);

  RssArticleModelBuilder id(CharSequence key);

  RssArticleModelBuilder id(CharSequence key1, CharSequence... keys);

  RssArticleModelBuilder id(CharSequence key1, long key2);

  RssArticleModelBuilder layout(int you_finished_it);

  RssArticleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
