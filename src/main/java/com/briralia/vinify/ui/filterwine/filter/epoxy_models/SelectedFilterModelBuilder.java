/*
 * Declares the chained setters used to configure a selected-filter list row: the id and layout
 * setters, the filter key, the filter choice, the click listener, lifecycle and visibility
 * listeners, and a span-size callback. Each setter returns the builder so calls can be chained in
 * a single expression.
 */
package com.briralia.vinify.ui.filterwine.filter.epoxy_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.SingleListFilterChoice;
import com.briralia.vinify.ui.filterwine.filter.FiltersController;

/**
 * A builder interface for generating {@link SelectedFilterModel} instances.
 */
@EpoxyBuildScope
public interface SelectedFilterModelBuilder {

  /**
   * Each id overload takes a different mix of numbers and strings as the key that identifies the
   * row.
   */
  public SelectedFilterModelBuilder id(long id);

  public SelectedFilterModelBuilder id(long id1, long id2);

  public SelectedFilterModelBuilder id(CharSequence id);

  public SelectedFilterModelBuilder id(CharSequence id1, long id2);

  public SelectedFilterModelBuilder id(CharSequence id1, CharSequence... idN);

  public SelectedFilterModelBuilder id(Number... ids);

  public SelectedFilterModelBuilder layout(int layoutRes);

  /**
   * filterKey and filterChoice together carry the data the row displays.
   */
  public SelectedFilterModelBuilder filterKey(String filterKey);

  public SelectedFilterModelBuilder filterChoice(SingleListFilterChoice filterChoice);

  public SelectedFilterModelBuilder clickListener(FiltersController.FiltersListClickListener clickListener);

  /**
   * These listeners are typed to SelectedFilterModel_ and its SelectedFilterHolder, so callbacks
   * receive the concrete model and holder.
   */
  public SelectedFilterModelBuilder onBind(OnModelBoundListener<SelectedFilterModel_, SelectedFilterModel.SelectedFilterHolder> listener);

  public SelectedFilterModelBuilder onUnbind(OnModelUnboundListener<SelectedFilterModel_, SelectedFilterModel.SelectedFilterHolder> listener);

  public SelectedFilterModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectedFilterModel_, SelectedFilterModel.SelectedFilterHolder> listener);

  public SelectedFilterModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelectedFilterModel_, SelectedFilterModel.SelectedFilterHolder> listener);

  public SelectedFilterModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
