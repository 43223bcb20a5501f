/*
 * Declares the chained setters for the wine-of-the-day row. These cover bind, unbind and
 * visibility listeners typed to WineOfTheDayFeedModel_ and WineOfTheDayHolder, the feed click
 * listener, the wine-of-the-day list, and Epoxy's id, layout and span-size options. Each setter
 * returns the builder.
 */
package com.briralia.vinify.ui.home.feed_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.WineOfTheDayList;

/**
 * Builder interface of WineOfTheDayFeedModel_; every setter returns the builder so calls chain.
 */
@EpoxyBuildScope
public interface WineOfTheDayFeedModelBuilder {
  WineOfTheDayFeedModelBuilder onBind(OnModelBoundListener<WineOfTheDayFeedModel_, WineOfTheDayFeedModel.WineOfTheDayHolder> listener);

  WineOfTheDayFeedModelBuilder onUnbind(OnModelUnboundListener<WineOfTheDayFeedModel_, WineOfTheDayFeedModel.WineOfTheDayHolder> listener);

  WineOfTheDayFeedModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WineOfTheDayFeedModel_, WineOfTheDayFeedModel.WineOfTheDayHolder> listener);

  WineOfTheDayFeedModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WineOfTheDayFeedModel_, WineOfTheDayFeedModel.WineOfTheDayHolder> listener);

  /**
   * On the model, the click listener is excluded from Epoxy's hash while the list is included, so
   * only list changes count as model changes.
   */
  WineOfTheDayFeedModelBuilder clickListener(WineOfTheDayFeedModel.WineOfTheDayFeedClickListener clickListener);

  WineOfTheDayFeedModelBuilder wineOfTheDayList(WineOfTheDayList wineOfTheDayList);

  /**
   * All id overloads lead to one long model id, which must be unique and stable inside a
   * controller.
   */
  WineOfTheDayFeedModelBuilder id(long id);

  WineOfTheDayFeedModelBuilder id(Number... ids);

  WineOfTheDayFeedModelBuilder id(long key1, long key2);

  WineOfTheDayFeedModelBuilder id(CharSequence key);

  WineOfTheDayFeedModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  WineOfTheDayFeedModelBuilder id(CharSequence key, long key2);

  WineOfTheDayFeedModelBuilder layout(int layoutRes);

  WineOfTheDayFeedModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
