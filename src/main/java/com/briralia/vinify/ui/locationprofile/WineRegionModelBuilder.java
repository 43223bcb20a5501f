/*
 * Declares the chainable setters for a wine-region row: six id overloads, the layout, the country
 * and region strings, four lifecycle listeners and a span-size override. Each returns the builder,
 * so calls chain inside one model-building block, and the build-scope annotation keeps a nested
 * builder from reaching the methods of an outer one.
 */
package com.briralia.vinify.ui.locationprofile;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for wine country and region models in the location profile screen.
 */
@EpoxyBuildScope
public interface WineRegionModelBuilder {
  WineRegionModelBuilder id(long id);

  WineRegionModelBuilder id(long id1, long id2);

  /**
   * The key overloads accept null keys, as their annotations show.
   */
  WineRegionModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  WineRegionModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  WineRegionModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  WineRegionModelBuilder id(@androidx.annotation.Nullable Number... ids);

  WineRegionModelBuilder layout(int layoutRes);

  /**
   * Neither country nor region is marked nullable, and the interface sets no rule on their
   * content.
   */
  WineRegionModelBuilder country(String country);

  WineRegionModelBuilder region(String region);

  /**
   * The listener types are tied to WineRegionModel_ and its WineRegionHolder, so each callback
   * receives the concrete model and holder.
   */
  WineRegionModelBuilder onBind(
      OnModelBoundListener<WineRegionModel_, WineRegionModel.WineRegionHolder> listener);

  WineRegionModelBuilder onUnbind(
      OnModelUnboundListener<WineRegionModel_, WineRegionModel.WineRegionHolder> listener);

  WineRegionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WineRegionModel_, WineRegionModel.WineRegionHolder> listener);

  WineRegionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WineRegionModel_, WineRegionModel.WineRegionHolder> listener);

  /**
   * A null callback is allowed here, as its annotation shows.
   */
  WineRegionModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
