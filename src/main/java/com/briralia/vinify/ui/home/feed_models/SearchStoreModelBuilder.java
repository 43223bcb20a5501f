/*
 * Declares the chainable setters used to configure a store row in search results. The row takes a
 * store and a click listener, whose type is FavouriteStoresAdapter's callback interface, so the
 * same handler type serves both lists. The remaining methods set identity, layout, grid span and
 * lifecycle callbacks, and each returns the builder for chaining.
 */
package com.briralia.vinify.ui.home.feed_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.Store;
import com.briralia.vinify.ui.userprofile.FavouriteStoresAdapter;

@EpoxyBuildScope
public interface SearchStoreModelBuilder {

  SearchStoreModelBuilder store(Store store);

  /**
   * Taking the adapter's OnStoreItemClick type lets a single click handler implementation serve
   * both this row and FavouriteStoresAdapter.
   */
  SearchStoreModelBuilder clickListener(FavouriteStoresAdapter.OnStoreItemClick clickListener);

  SearchStoreModelBuilder id(CharSequence key);

  SearchStoreModelBuilder id(long id);

  SearchStoreModelBuilder id(CharSequence key, long id);

  SearchStoreModelBuilder id(Number... numbers);

  SearchStoreModelBuilder id(long id, long id2);

  SearchStoreModelBuilder id(CharSequence charSequence, CharSequence... charSequences);

  SearchStoreModelBuilder layout(int layoutRes);

  SearchStoreModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener is typed with SearchStoreModel_ and its holder, so callbacks receive the concrete
   * model and views directly.
   */
  SearchStoreModelBuilder onBind(OnModelBoundListener<SearchStoreModel_, SearchStoreModel.SearchStoreHolder> listener);

  SearchStoreModelBuilder onUnbind(OnModelUnboundListener<SearchStoreModel_, SearchStoreModel.SearchStoreHolder> listener);

  SearchStoreModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchStoreModel_, SearchStoreModel.SearchStoreHolder> listener);

  SearchStoreModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchStoreModel_, SearchStoreModel.SearchStoreHolder> listener);
}
