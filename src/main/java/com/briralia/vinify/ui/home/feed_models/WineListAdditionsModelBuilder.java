/*
 * Declares the chainable calls for building the wine-list additions feed model: the id overloads,
 * layout, four lifecycle listeners, span sizing, the wine addition to show and its click listener.
 * Each call returns the builder, so settings can be chained, and the listener types are tied to
 * WineListAdditionsModel_ and its WineListUpdateHolder.
 */
package com.briralia.vinify.ui.home.feed_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.WineAddition;

@EpoxyBuildScope
public interface WineListAdditionsModelBuilder {

  /**
   * The id overloads accept numbers, strings or mixes of both; Epoxy uses the id to match models
   * across rebuilds.
   */
  WineListAdditionsModelBuilder id(long id);

  WineListAdditionsModelBuilder id(long id1, long id2);

  WineListAdditionsModelBuilder id(CharSequence key);

  WineListAdditionsModelBuilder id(CharSequence key, long id);

  WineListAdditionsModelBuilder id(CharSequence key1, CharSequence... keys2);

  WineListAdditionsModelBuilder id(Number... keys);

  WineListAdditionsModelBuilder layout(int layoutRes);

  WineListAdditionsModelBuilder onBind(OnModelBoundListener<WineListAdditionsModel_, WineListAdditionsModel.WineListUpdateHolder> listener);

  WineListAdditionsModelBuilder onUnbind(OnModelUnboundListener<WineListAdditionsModel_, WineListAdditionsModel.WineListUpdateHolder> listener);

  WineListAdditionsModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WineListAdditionsModel_, WineListAdditionsModel.WineListUpdateHolder> listener);

  WineListAdditionsModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WineListAdditionsModel_, WineListAdditionsModel.WineListUpdateHolder> listener);

  WineListAdditionsModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the data item the model shows; the click listener below handles taps on it.
   */
  WineListAdditionsModelBuilder wineAddition(WineAddition wineAddition);

  WineListAdditionsModelBuilder clickListener(
      WineListAdditionsModel.WineListAdditionClickListener clickListener);
}
