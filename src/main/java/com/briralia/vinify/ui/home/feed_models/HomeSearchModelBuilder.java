/*
 * Lists the chainable setters for the home search row: lifecycle listeners, a click handler, a
 * notification flag, whether search shows, the query text and the result count, plus identity,
 * layout and span size. Each returns the builder, so a single expression can configure the whole
 * row.
 */
package com.briralia.vinify.ui.home.feed_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface of HomeSearchModel_; every setter returns the builder so calls chain.
 */
@EpoxyBuildScope
public interface HomeSearchModelBuilder {
  HomeSearchModelBuilder onBind(OnModelBoundListener<HomeSearchModel_, HomeSearchModel.HomeSearchHolder> listener);

  HomeSearchModelBuilder onUnbind(OnModelUnboundListener<HomeSearchModel_, HomeSearchModel.HomeSearchHolder> listener);

  HomeSearchModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeSearchModel_, HomeSearchModel.HomeSearchHolder> listener);

  HomeSearchModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeSearchModel_, HomeSearchModel.HomeSearchHolder> listener);

  HomeSearchModelBuilder homeSearchClickListener(HomeSearchModel.HomeSearchClickListener homeSearchClickListener);

  HomeSearchModelBuilder hasNewNotifications(boolean hasNewNotifications);

  /**
   * showSearch takes a boxed Boolean, so unlike hasNewNotifications it can be passed null.
   */
  HomeSearchModelBuilder showSearch(Boolean showSearch);

  HomeSearchModelBuilder searchQueryText(String searchQueryText);

  /**
   * The count is a plain int, and no range is enforced at this level.
   */
  HomeSearchModelBuilder searchResultsCount(int searchResultsCount);

  HomeSearchModelBuilder id(long id);

  HomeSearchModelBuilder id(Number... ids);

  HomeSearchModelBuilder id(long id1, long id2);

  HomeSearchModelBuilder id(CharSequence key);

  /**
   * The key overloads identify the model by text, optionally combined with further keys or a
   * number.
   */
  HomeSearchModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  HomeSearchModelBuilder id(CharSequence key1, long t1);

  HomeSearchModelBuilder layout(int layoutRes);

  HomeSearchModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

}
