/*
 * Declares the chainable setters for a home header event model: a click listener, the header item,
 * the layout, span size, lifecycle listeners and the usual id overloads. Each method returns the
 * builder itself, so a model is configured in one chain of calls.
 */
package com.briralia.vinify.ui.home.feed_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface HomeHeaderEventModelBuilder {
  /**
   * The listener methods are typed on HomeHeaderEventModel_ and its HomeHeaderEventHolder, the
   * model and holder types that the bind and visibility callbacks receive.
   */
  HomeHeaderEventModelBuilder clickListener(
      HomeHeaderEventModel.HomeHeaderEventClickListener clickListener);

  HomeHeaderEventModelBuilder id(long id);

  HomeHeaderEventModelBuilder id(long id1, long id2);

  HomeHeaderEventModelBuilder id(CharSequence id);

  HomeHeaderEventModelBuilder id(CharSequence id1, long id2);

  /**
   * The id overloads let one or more text or numeric values together form the model id.
   */
  HomeHeaderEventModelBuilder id(CharSequence id1, CharSequence... idN);

  HomeHeaderEventModelBuilder id(Number... ids);

  HomeHeaderEventModelBuilder item(HomeHeaderItem item);

  HomeHeaderEventModelBuilder layout(int layoutRes);

  HomeHeaderEventModelBuilder onBind(
      OnModelBoundListener<HomeHeaderEventModel_, HomeHeaderEventModel.HomeHeaderEventHolder> onModelBoundListener);

  HomeHeaderEventModelBuilder onUnbind(
      OnModelUnboundListener<HomeHeaderEventModel_, HomeHeaderEventModel.HomeHeaderEventHolder> onModelUnboundListener);

  HomeHeaderEventModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeHeaderEventModel_, HomeHeaderEventModel.HomeHeaderEventHolder> onModelVisibilityStateChangedListener);

  HomeHeaderEventModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeHeaderEventModel_, HomeHeaderEventModel.HomeHeaderEventHolder> onModelVisibilityChangedListener);

  HomeHeaderEventModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
