/*
 * Declares the chainable setters a caller uses to configure a home search filters row before
 * adding it to an Epoxy controller. HomeSearchFiltersModel_ implements each one and returns
 * itself, so a chain such as id, then clickListener, then onBind yields one configured model.
 */
package com.briralia.vinify.ui.home.feed_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface of HomeSearchFiltersModel_; every setter returns the builder so calls chain.
 */
@EpoxyBuildScope
public interface HomeSearchFiltersModelBuilder {
  /**
   * Sets the handler for the row's clicks; only whether one is set, not which one, affects the
   * model's equality.
   */
  HomeSearchFiltersModelBuilder clickListener(HomeSearchFiltersModel.HomeSearchFiltersClickListener clickListener);

  HomeSearchFiltersModelBuilder onBind(OnModelBoundListener<HomeSearchFiltersModel_, HomeSearchFiltersModel.HomeSearchFiltersHolder> listener);

  HomeSearchFiltersModelBuilder onUnbind(OnModelUnboundListener<HomeSearchFiltersModel_, HomeSearchFiltersModel.HomeSearchFiltersHolder> listener);

  HomeSearchFiltersModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeSearchFiltersModel_, HomeSearchFiltersModel.HomeSearchFiltersHolder> listener);

  HomeSearchFiltersModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeSearchFiltersModel_, HomeSearchFiltersModel.HomeSearchFiltersHolder> listener);

  /**
   * Each id overload reduces its arguments to the model's identity, which Epoxy uses to match rows
   * across rebuilds of the list.
   */
  HomeSearchFiltersModelBuilder id(long id);

  HomeSearchFiltersModelBuilder id(Number... ids);

  HomeSearchFiltersModelBuilder id(long id1, long id2);

  HomeSearchFiltersModelBuilder id(CharSequence key);

  HomeSearchFiltersModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HomeSearchFiltersModelBuilder id(CharSequence key, long id);

  HomeSearchFiltersModelBuilder layout(int layoutRes);

  HomeSearchFiltersModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
