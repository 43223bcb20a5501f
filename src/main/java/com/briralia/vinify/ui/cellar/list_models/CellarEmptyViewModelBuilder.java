/*
 * Declares the chainable setters for configuring an Epoxy model that shows an empty cellar state.
 * Every method returns the builder so calls can be strung together before the model is added to a
 * controller. The methods cover layout, click and search term values, lifecycle and visibility
 * callbacks tied to CellarEmptyViewModel_ and its view holder, several ways to set the model's id,
 * and grid span sizing.
 */
package com.briralia.vinify.ui.cellar.list_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link CellarEmptyViewModel}.
 */
@EpoxyBuildScope
public interface CellarEmptyViewModelBuilder {
  /**
   * @param layoutRes Model layout resource
   */
  CellarEmptyViewModelBuilder layout(int layoutRes);

  /**
   * Clicks on the empty view are routed to this listener.
   */
  CellarEmptyViewModelBuilder clickListener(
      CellarEmptyViewModel.CellarEmptyViewClickListener clickListener);

  /**
   * Stored on the model for display.
   */
  CellarEmptyViewModelBuilder searchTerm(String searchTerm);

  CellarEmptyViewModelBuilder onBind(
      OnModelBoundListener<CellarEmptyViewModel_, CellarEmptyViewModel.CellarEmptyViewHolder> onModelBoundListener);

  CellarEmptyViewModelBuilder onUnbind(
      OnModelUnboundListener<CellarEmptyViewModel_, CellarEmptyViewModel.CellarEmptyViewHolder> onModelUnboundListener);

  CellarEmptyViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CellarEmptyViewModel_, CellarEmptyViewModel.CellarEmptyViewHolder> onModelVisibilityStateChangedListener);

  CellarEmptyViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CellarEmptyViewModel_, CellarEmptyViewModel.CellarEmptyViewHolder> onModelVisibilityChangedListener);

  /**
   * In Epoxy, each model in a controller needs a distinct id so list diffing can match it across
   * updates.
   */
  CellarEmptyViewModelBuilder id(long id);

  /**
   * The two longs are combined into a single id.
   */
  CellarEmptyViewModelBuilder id(long id1, long id2);

  CellarEmptyViewModelBuilder id(CharSequence key);

  CellarEmptyViewModelBuilder id(CharSequence key1, long id2);

  /**
   * Several string keys combine into one id, which suits models keyed by more than one value.
   */
  CellarEmptyViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CellarEmptyViewModelBuilder id(Number... ids);

  /**
   * Only matters in grid layouts, where the callback decides how many spans the model takes.
   */
  CellarEmptyViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
