/*
 * Lists the chainable calls that configure a CategoryWithRegionModel_ before it is added to an
 * Epoxy controller: ids, layout, bind, unbind and visibility listeners, span size, and three name
 * strings. Each call returns the builder, so calls can be chained. CategoryWithRegionModel_
 * implements every method and returns itself from each one.
 */
package com.briralia.vinify.ui.locationprofile;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface CategoryWithRegionModelBuilder {
  /**
   * The id overloads accept numbers, keys, or a mix of both, and each one passes its arguments
   * straight to Epoxy's own id methods on the model.
   */
  CategoryWithRegionModelBuilder id(long id);

  CategoryWithRegionModelBuilder id(long id1, long id2);

  CategoryWithRegionModelBuilder id(CharSequence key);

  CategoryWithRegionModelBuilder id(CharSequence key1, long id);

  CategoryWithRegionModelBuilder id(CharSequence key1, CharSequence... key2s);

  CategoryWithRegionModelBuilder id(Number... ids);

  CategoryWithRegionModelBuilder layout(int layoutRes);

  /**
   * The listener types name CategoryWithRegionModel_ and CategoryWithRegionHolder, so callbacks
   * receive the concrete model and its holder without casts.
   */
  CategoryWithRegionModelBuilder onBind(
      OnModelBoundListener<CategoryWithRegionModel_, CategoryWithRegionModel.CategoryWithRegionHolder> listener);

  CategoryWithRegionModelBuilder onUnbind(
      OnModelUnboundListener<CategoryWithRegionModel_, CategoryWithRegionModel.CategoryWithRegionHolder> listener);

  CategoryWithRegionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryWithRegionModel_, CategoryWithRegionModel.CategoryWithRegionHolder> listener);

  CategoryWithRegionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryWithRegionModel_, CategoryWithRegionModel.CategoryWithRegionHolder> listener);

  CategoryWithRegionModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * In CategoryWithRegionModel_ each name setter calls onMutation before it stores the value, and
   * reset sets the name back to an empty string.
   */
  CategoryWithRegionModelBuilder categoryName(String categoryName);

  CategoryWithRegionModelBuilder regionName(String regionName);

  CategoryWithRegionModelBuilder countryName(String countryName);
}
