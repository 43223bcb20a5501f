/*
 * Declares the chained setters that configure a filters row model before it is added to an Epoxy
 * controller. Every method returns the builder so calls can chain, and
 * LocationProfileFiltersModel_ supplies the bodies.
 */
package com.briralia.vinify.ui.storeprofile;

import android.text.SpannableStringBuilder;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.DropdownFilter;
import com.briralia.vinify.ui.locationprofile.FiltersDropdownAdapter;

import java.util.List;

/**
 * A builder interface for chaining calls on the Epoxy model. This interface is implemented by
 * {@link com.briralia.vinify.ui.storeprofile.LocationProfileFiltersModel_}.
 */
@EpoxyBuildScope
public interface LocationProfileFiltersModelBuilder {
  /**
   * @param layoutRes The layout for this model
   */
  LocationProfileFiltersModelBuilder layout(int layoutRes);

  /**
   * The listener is typed on the generated model and its holder, so the callback receives the
   * concrete model rather than the base class.
   */
  LocationProfileFiltersModelBuilder onBind(
      OnModelBoundListener<LocationProfileFiltersModel_, LocationProfileFiltersModel.LocationProfileFiltersHolder> listener);

  LocationProfileFiltersModelBuilder onUnbind(
      OnModelUnboundListener<LocationProfileFiltersModel_, LocationProfileFiltersModel.LocationProfileFiltersHolder> listener);

  LocationProfileFiltersModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationProfileFiltersModel_, LocationProfileFiltersModel.LocationProfileFiltersHolder> listener);

  LocationProfileFiltersModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationProfileFiltersModel_, LocationProfileFiltersModel.LocationProfileFiltersHolder> listener);

  /**
   * The filters, updatedText and winesCount values take part in the implementing model's equals
   * and hashCode by value, so changing them alters what Epoxy treats as this model's state.
   */
  LocationProfileFiltersModelBuilder filters(List<DropdownFilter> filters);

  LocationProfileFiltersModelBuilder updatedText(SpannableStringBuilder value);

  LocationProfileFiltersModelBuilder winesCount(int value);

  /**
   * The two click listeners count toward equality only by whether they are set, not by which
   * instance is passed.
   */
  LocationProfileFiltersModelBuilder filterClickListener(
      FiltersDropdownAdapter.FilterClickListener filterClickListener);

  LocationProfileFiltersModelBuilder locationFiltersClickListener(
      LocationProfileFiltersModel.LocationFiltersClickListener locationFiltersClickListener);

  /**
   * The id overloads accept different key shapes, numbers, char sequences or a mix, and each one
   * sets the model's Epoxy id.
   */
  LocationProfileFiltersModelBuilder id(long id);

  LocationProfileFiltersModelBuilder id(long id1, long id2);

  LocationProfileFiltersModelBuilder id(CharSequence key);

  LocationProfileFiltersModelBuilder id(CharSequence key1, long id1);

  LocationProfileFiltersModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LocationProfileFiltersModelBuilder id(Number... ids);

  LocationProfileFiltersModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
