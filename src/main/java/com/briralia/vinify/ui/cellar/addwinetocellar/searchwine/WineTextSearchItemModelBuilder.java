/*
 * Declares the chainable setters an Epoxy controller uses to configure a wine search result row.
 * They cover its identity through the id overloads, its layout, bind, unbind and visibility
 * listeners, the Wine to show, a click listener and the search query text. Each method returns the
 * builder so calls can be chained in one expression.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.searchwine;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.Wine;

@EpoxyBuildScope
public interface WineTextSearchItemModelBuilder {
  WineTextSearchItemModelBuilder id(long id);

  WineTextSearchItemModelBuilder id(long id1, long id2);

  WineTextSearchItemModelBuilder id(CharSequence id);

  WineTextSearchItemModelBuilder id(CharSequence id, long id2);

  /**
   * All id overloads feed Epoxy's model id. It must be unique and stable among the models in one
   * controller so that diffing can match rows across rebuilds.
   */
  WineTextSearchItemModelBuilder id(CharSequence id, CharSequence... ids);

  WineTextSearchItemModelBuilder id(Number... ids);

  WineTextSearchItemModelBuilder layout(int layoutRes);

  WineTextSearchItemModelBuilder onBind(
      OnModelBoundListener<WineTextSearchItemModel_, WineTextSearchItemModel.WineTextSearchItemHolder> listener);

  WineTextSearchItemModelBuilder onUnbind(
      OnModelUnboundListener<WineTextSearchItemModel_, WineTextSearchItemModel.WineTextSearchItemHolder> listener);

  WineTextSearchItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WineTextSearchItemModel_, WineTextSearchItemModel.WineTextSearchItemHolder> listener);

  WineTextSearchItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WineTextSearchItemModel_, WineTextSearchItemModel.WineTextSearchItemHolder> listener);

  WineTextSearchItemModelBuilder wine(Wine wine);

  WineTextSearchItemModelBuilder wineTextSearchItemClickListener(WineTextSearchItemModel.WineTextSearchItemClickListener wineTextSearchItemClickListener);

  WineTextSearchItemModelBuilder searchQueryText(String searchQueryText);

  /**
   * Lets a grid layout give this row a span other than the default.
   */
  WineTextSearchItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
