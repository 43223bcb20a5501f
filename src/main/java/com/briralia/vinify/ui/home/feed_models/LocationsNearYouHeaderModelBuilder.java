/*
 * Defines the chainable setters for the header above the locations-near-you list: a click handler,
 * four lifecycle listeners, identity, layout and span size. LocationsNearYouHeaderModel_
 * implements them and returns itself from each, so a caller can configure the header in one
 * expression before adding it to a controller.
 */
package com.briralia.vinify.ui.home.feed_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface of LocationsNearYouHeaderModel_; every setter returns the builder so calls chain.
 */
@EpoxyBuildScope
public interface LocationsNearYouHeaderModelBuilder {
  /**
   * Sets the header's click handler; only whether a handler is set counts toward the model's
   * equality.
   */
  LocationsNearYouHeaderModelBuilder locationsNearYouClickListener(LocationsNearYouHeaderModel.LocationsNearYouHeaderClickListener locationsNearYouClickListener);

  /**
   * The listener is typed to the concrete model and its LocationNearYouHeaderHolder, so callbacks
   * receive both without casts.
   */
  LocationsNearYouHeaderModelBuilder onBind(OnModelBoundListener<LocationsNearYouHeaderModel_, LocationsNearYouHeaderModel.LocationNearYouHeaderHolder> listener);

  LocationsNearYouHeaderModelBuilder onUnbind(OnModelUnboundListener<LocationsNearYouHeaderModel_, LocationsNearYouHeaderModel.LocationNearYouHeaderHolder> listener);

  LocationsNearYouHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LocationsNearYouHeaderModel_, LocationsNearYouHeaderModel.LocationNearYouHeaderHolder> listener);

  LocationsNearYouHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LocationsNearYouHeaderModel_, LocationsNearYouHeaderModel.LocationNearYouHeaderHolder> listener);

  LocationsNearYouHeaderModelBuilder id(long id);

  LocationsNearYouHeaderModelBuilder id(Number... ids);

  LocationsNearYouHeaderModelBuilder id(long id1, long id2);

  LocationsNearYouHeaderModelBuilder id(CharSequence key);

  LocationsNearYouHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LocationsNearYouHeaderModelBuilder id(CharSequence key, long id);

  /**
   * Replaces the layout resource the row inflates.
   */
  LocationsNearYouHeaderModelBuilder layout(int layoutRes);

  /**
   * The callback decides how many grid spans the header occupies.
   */
  LocationsNearYouHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
