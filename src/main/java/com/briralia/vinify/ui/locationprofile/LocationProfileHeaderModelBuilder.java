/*
 * Lists the chainable calls that configure a LocationProfileHeaderModel_ before it is added to an
 * Epoxy controller. They cover ids, layout, bind, unbind and visibility listeners, span size, a
 * header click listener and a TastingLocation, and each call returns the builder so calls can be
 * chained.
 */
package com.briralia.vinify.ui.locationprofile;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.TastingLocation;

@EpoxyBuildScope
public interface LocationProfileHeaderModelBuilder {
  /**
   * The id overloads accept numbers, keys, or a mix of both, in the same forms as Epoxy's own id
   * methods.
   */
  LocationProfileHeaderModelBuilder id(long id);

  LocationProfileHeaderModelBuilder id(long id1, long id2);

  LocationProfileHeaderModelBuilder id(CharSequence key);

  LocationProfileHeaderModelBuilder id(CharSequence key1, long id);

  LocationProfileHeaderModelBuilder id(CharSequence key1, CharSequence... key2s);

  LocationProfileHeaderModelBuilder id(Number... ids);

  LocationProfileHeaderModelBuilder layout(int layoutRes);

  /**
   * The listener types name LocationProfileHeaderModel_ and LocationProfileHeaderHolder, so
   * callbacks receive the concrete model and its holder without casts.
   */
  LocationProfileHeaderModelBuilder onBind(
      OnModelBoundListener<LocationProfileHeaderModel_, LocationProfileHeaderModel.LocationProfileHeaderHolder> listener);

  LocationProfileHeaderModelBuilder onUnbind(
      OnModelUnboundListener<LocationProfileHeaderModel_, LocationProfileHeaderModel.LocationProfileHeaderHolder> listener);

  LocationProfileHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationProfileHeaderModel_, LocationProfileHeaderModel.LocationProfileHeaderHolder> listener);

  LocationProfileHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationProfileHeaderModel_, LocationProfileHeaderModel.LocationProfileHeaderHolder> listener);

  LocationProfileHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes a listener of the click listener type nested in LocationProfileHeaderModel and returns
   * the builder, so this call can be chained with the others.
   */
  LocationProfileHeaderModelBuilder locationProfileHeaderClickListener(
      LocationProfileHeaderModel.LocationProfileHeaderClickListener locationProfileHeaderClickListener);

  /**
   * Takes the TastingLocation data that the header model carries and returns the builder for
   * chaining.
   */
  LocationProfileHeaderModelBuilder tastingLocation(TastingLocation tastingLocation);
}
