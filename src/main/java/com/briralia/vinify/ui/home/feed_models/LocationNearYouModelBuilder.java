/*
 * Declares the chainable setter contract for the location-near-you feed model: each method returns
 * the builder, so the model's identity, layout, lifecycle listeners, data item and click listener
 * can be set in one chained expression.
 */
package com.briralia.vinify.ui.home.feed_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.LocationNearYou;

/**
 * Epoxy's DSL scope marker keeps Kotlin builder blocks from implicitly calling an outer builder's
 * methods.
 */
@EpoxyBuildScope
public interface LocationNearYouModelBuilder {

  /**
   * The id overloads all set the identity Epoxy uses to match this model across rebuilds; the
   * multi-value forms let callers build it from several numbers or keys.
   */
  LocationNearYouModelBuilder id(long id);

  LocationNearYouModelBuilder id(long id1, long id2);

  LocationNearYouModelBuilder id(CharSequence key);

  LocationNearYouModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  LocationNearYouModelBuilder id(CharSequence key1, long t1);

  LocationNearYouModelBuilder id(Number ... ids);

  LocationNearYouModelBuilder layout(int layoutRes);

  /**
   * Listener types are bound to LocationNearYouModel_ and its holder, so callbacks receive the
   * concrete model and holder.
   */
  LocationNearYouModelBuilder onBind(
      OnModelBoundListener<LocationNearYouModel_, LocationNearYouModel.LocationNearYouHolder> listener);

  LocationNearYouModelBuilder onUnbind(
      OnModelUnboundListener<LocationNearYouModel_, LocationNearYouModel.LocationNearYouHolder> listener);

  LocationNearYouModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationNearYouModel_, LocationNearYouModel.LocationNearYouHolder> listener);

  LocationNearYouModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationNearYouModel_, LocationNearYouModel.LocationNearYouHolder> listener);

  LocationNearYouModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);

  LocationNearYouModelBuilder locationNearYou(LocationNearYou value);

  LocationNearYouModelBuilder locationNearYouClickListener(
      LocationNearYouModel.LocationNearYouClickListener listener);
}
