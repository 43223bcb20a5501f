/*
 * Declares the chainable setters for the wines-news feed model. Every method returns the builder,
 * so calls can be chained inside Epoxy's build scope.
 */
package com.briralia.vinify.ui.home.feed_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.ui.common.adapter.WineAdapter;
import com.briralia.vinify.ui.home.HomeController;

/**
 * EpoxyBuildScope marks a DSL scope, so a nested builder block cannot implicitly call an outer
 * builder's setters.
 */
@EpoxyBuildScope
public interface WinesNewsFeedModelBuilder {

  WinesNewsFeedModelBuilder id(long id);

  WinesNewsFeedModelBuilder id(long id1, long id2);

  WinesNewsFeedModelBuilder id(CharSequence id);

  WinesNewsFeedModelBuilder id(CharSequence id1, long id2);

  WinesNewsFeedModelBuilder id(CharSequence id1, CharSequence... idN);

  WinesNewsFeedModelBuilder id(Number... ids);

  WinesNewsFeedModelBuilder layout(int layoutRes);

  WinesNewsFeedModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The news item, the wine-click and bookmark-checkbox listeners and the feed click listener
   * carry the data and callbacks specific to this feed row.
   */
  WinesNewsFeedModelBuilder winesNewsItem(HomeController.WinesNewsItem winesNewsItem);

  WinesNewsFeedModelBuilder wineItemClickListener(
      WineAdapter.OnWineItemClickedListener wineItemClickListener);

  WinesNewsFeedModelBuilder onBookmarkCheckBoxClickListener(
      WineAdapter.OnBookmarkCheckBoxClickListener onBookmarkCheckBoxClickListener);

  WinesNewsFeedModelBuilder clickListener(WinesNewsFeedModel.WinesNewsFeedClickListener clickListener);

  /**
   * Each lifecycle listener is typed with the concrete model and its WineNewsFeedHolder, so a
   * callback can read both without casting.
   */
  WinesNewsFeedModelBuilder onBind(
      OnModelBoundListener<WinesNewsFeedModel_, WinesNewsFeedModel.WineNewsFeedHolder> onModelBoundListener);

  WinesNewsFeedModelBuilder onUnbind(
      OnModelUnboundListener<WinesNewsFeedModel_, WinesNewsFeedModel.WineNewsFeedHolder> onModelUnboundListener);

  WinesNewsFeedModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WinesNewsFeedModel_, WinesNewsFeedModel.WineNewsFeedHolder> onModelVisibilityStateChangedListener);

  WinesNewsFeedModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WinesNewsFeedModel_, WinesNewsFeedModel.WineNewsFeedHolder> onModelVisibilityChangedListener);
}
