/*
 * Declares the chained setters used to configure a LocationProfileWineItemModel in Epoxy build
 * code. Each method returns the builder so calls can be chained, covering the shown wine, the
 * click callback, identity, layout, lifecycle and visibility callbacks, and grid span. The
 * @EpoxyBuildScope annotation marks the interface for Epoxy's Kotlin build scope.
 */
package com.briralia.vinify.ui.locationprofile;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.WineCellarListItemType;

/**
 * A Builder interface for LocationProfileWineItemModel
 */
@EpoxyBuildScope
public interface LocationProfileWineItemModelBuilder {
  /**
   * Sets the wine cellar entry the item shows, given as the nested WineCellarWineData type of
   * WineCellarListItemType.
   */
  LocationProfileWineItemModelBuilder wine(WineCellarListItemType.WineCellarWineData wine);

  /**
   * Clicks callback
   * 
   * @param listener The new listener to set
   * 
   */
  LocationProfileWineItemModelBuilder wineCellarWineClickListener(
      LocationProfileWineItemModel.WineCellarWineClickListener listener);

  /**
   * The id overloads give the item a stable identity for Epoxy's diffing; models with the same id
   * are treated as the same item from one build to the next.
   */
  LocationProfileWineItemModelBuilder id(long id);

  LocationProfileWineItemModelBuilder id(long id1, long id2);

  LocationProfileWineItemModelBuilder id(CharSequence key);

  /**
   * Combines a text key and a number into a single id.
   */
  LocationProfileWineItemModelBuilder id(CharSequence key1, long id);

  /**
   * Combines several text keys into a single id.
   */
  LocationProfileWineItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LocationProfileWineItemModelBuilder id(Number... ids);

  /**
   * Overrides the layout resource used to inflate the item's view.
   */
  LocationProfileWineItemModelBuilder layout(int layoutRes);

  /**
   * The listener receives the model and its LocationProfileWineHolder after each bind.
   */
  LocationProfileWineItemModelBuilder onBind(
      OnModelBoundListener<LocationProfileWineItemModel_, LocationProfileWineItemModel.LocationProfileWineHolder> onModelBound);

  LocationProfileWineItemModelBuilder onUnbind(
      OnModelUnboundListener<LocationProfileWineItemModel_, LocationProfileWineItemModel.LocationProfileWineHolder> onModelUnbound);

  /**
   * The visibility listeners take the same model and holder types as the bind listeners, so one
   * callback can act on the bound views.
   */
  LocationProfileWineItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationProfileWineItemModel_, LocationProfileWineItemModel.LocationProfileWineHolder> onModelVisibilityStateChanged);

  LocationProfileWineItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationProfileWineItemModel_, LocationProfileWineItemModel.LocationProfileWineHolder> onModelVisibilityChanged);

  /**
   * Lets the item choose its own span size when it is placed in a grid layout.
   */
  LocationProfileWineItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
