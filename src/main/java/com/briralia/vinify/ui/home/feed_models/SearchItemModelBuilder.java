/*
 * Declares the chainable setters used to configure one search-result row before it is added to an
 * Epoxy controller. The row-specific values are the result item, its click listener and the query
 * text. The rest covers the model's identity, layout, grid span and lifecycle callbacks. Each
 * method returns the builder so calls can be chained, and SearchItemModel_ implements it by
 * returning itself.
 */
package com.briralia.vinify.ui.home.feed_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.SearchResultItem;

@EpoxyBuildScope
public interface SearchItemModelBuilder {

  SearchItemModelBuilder searchItem(SearchResultItem searchItem);

  SearchItemModelBuilder clickListener(SearchItemModel.SearchItemClickListener clickListener);

  SearchItemModelBuilder searchQueryText(String searchQueryText);

  SearchItemModelBuilder id(CharSequence key);

  SearchItemModelBuilder id(long id);

  SearchItemModelBuilder id(CharSequence key, long id);

  /**
   * Takes several values that Epoxy combines into one id for the row, useful when no single field
   * identifies an item uniquely.
   */
  SearchItemModelBuilder id(Number... numbers);

  SearchItemModelBuilder id(long id, long id2);

  SearchItemModelBuilder id(CharSequence charSequence, CharSequence... charSequences);

  SearchItemModelBuilder layout(int layoutRes);

  SearchItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener is typed with the concrete SearchItemModel_ and its holder, so callbacks get the
   * configured model and the bound views without casting.
   */
  SearchItemModelBuilder onBind(OnModelBoundListener<SearchItemModel_, SearchItemModel.SearchItemHolder> listener);

  SearchItemModelBuilder onUnbind(OnModelUnboundListener<SearchItemModel_, SearchItemModel.SearchItemHolder> listener);

  SearchItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchItemModel_, SearchItemModel.SearchItemHolder> listener);

  SearchItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchItemModel_, SearchItemModel.SearchItemHolder> listener);
}
