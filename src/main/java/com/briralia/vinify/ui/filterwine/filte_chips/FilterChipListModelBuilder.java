/*
 * Declares the chained setup calls for the Epoxy model that shows a list of filter chips,
 * implemented by FilterChipListModel_. Every method returns the builder, so id, layout, listener,
 * span size and data calls can be strung together in one expression. The listener types name
 * FilterChipListModel_ and its FiltersChipsListHolder, so callbacks receive the concrete model and
 * holder.
 */
package com.briralia.vinify.ui.filterwine.filte_chips;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.Filter;
import com.briralia.vinify.ui.filterwine.filter.FiltersController;

import java.util.List;

@EpoxyBuildScope
public interface FilterChipListModelBuilder {
  FilterChipListModelBuilder id(long id);

  FilterChipListModelBuilder id(long id1, long id2);

  FilterChipListModelBuilder id(CharSequence id);

  FilterChipListModelBuilder id(CharSequence id, long id2);

  /**
   * Builds one id from a first char sequence followed by any number of others.
   */
  FilterChipListModelBuilder id(CharSequence id, CharSequence... otherIds);

  FilterChipListModelBuilder id(Number... ids);

  FilterChipListModelBuilder layout(int layRes);

  FilterChipListModelBuilder onBind(OnModelBoundListener<FilterChipListModel_, FilterChipListModel.FiltersChipsListHolder> listener);

  FilterChipListModelBuilder onUnbind(OnModelUnboundListener<FilterChipListModel_, FilterChipListModel.FiltersChipsListHolder> listener);

  FilterChipListModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FilterChipListModel_, FilterChipListModel.FiltersChipsListHolder> listener);

  FilterChipListModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FilterChipListModel_, FilterChipListModel.FiltersChipsListHolder> listener);

  /**
   * Lets the model decide its own span count when shown in a grid.
   */
  FilterChipListModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The wildcard accepts a list of Filter or of any Filter subtype.
   */
  FilterChipListModelBuilder filters(List<? extends Filter> filters);

  FilterChipListModelBuilder clickListener(FiltersController.FiltersListClickListener clickListener);
}
