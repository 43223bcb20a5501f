/*
 * Declares the chainable calls that set up a ListCountItem row inside an Epoxy build scope; each
 * call returns the builder, so a row can be configured in one expression before it is added.
 */
package com.briralia.vinify.ui.cellar.list_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link ListCountItem}.
 */
@EpoxyBuildScope
public interface ListCountItemBuilder {
  /**
   * @param layoutRes Model layout resource
   */
  ListCountItemBuilder layout(int layoutRes);

  /**
   * Sets the object the row reports its clicks to.
   */
  ListCountItemBuilder clickListener(
      ListCountItem.ListCountItemClickListener clickListener);

  /**
   * The bound listener is handed the model and its holder each time the row is bound.
   */
  ListCountItemBuilder onBind(
      OnModelBoundListener<ListCountItem_, ListCountItem.ListCountItemHolder> onModelBoundListener);

  ListCountItemBuilder onUnbind(
      OnModelUnboundListener<ListCountItem_, ListCountItem.ListCountItemHolder> onModelUnboundListener);

  ListCountItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListCountItem_, ListCountItem.ListCountItemHolder> onModelVisibilityStateChangedListener);

  ListCountItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ListCountItem_, ListCountItem.ListCountItemHolder> onModelVisibilityChangedListener);

  /**
   * Each id overload sets the model's id, which Epoxy uses to match rows between builds; the forms
   * with two longs or with keys combine their values into one id.
   */
  ListCountItemBuilder id(long id);

  ListCountItemBuilder id(long id1, long id2);

  ListCountItemBuilder id(CharSequence key);

  ListCountItemBuilder id(CharSequence key1, long id2);

  ListCountItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ListCountItemBuilder id(Number... ids);

  /**
   * Lets the row span a different number of grid columns.
   */
  ListCountItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
