/*
 * Declares the chainable setters for an Epoxy model that displays a single wine from the cellar
 * list. Each setter returns the builder, so a caller can supply the wine entry, quantity update
 * info, click listener and two selection flags, then an id, all in one chain. Lifecycle and
 * visibility callbacks are typed to CellarWineModel_ and its holder, and the id overloads follow
 * Epoxy's usual set.
 */
package com.briralia.vinify.ui.cellar.list_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.WinesCellarWinesList;

/**
 * A builder interface for creating {@link CellarWineModel}.
 */
@EpoxyBuildScope
public interface CellarWineModelBuilder {
  /**
   * @param layoutRes Model layout resource
   */
  CellarWineModelBuilder layout(int layoutRes);

  /**
   * The WineCellarWine entry whose data the row shows.
   */
  CellarWineModelBuilder wine(WinesCellarWinesList.WineCellarWine wine);

  /**
   * Passed through to the model as is; its type is defined on CellarWineModel.
   */
  CellarWineModelBuilder quantityUpdateInfo(
      CellarWineModel.QuantityUpdateInfo quantityUpdateInfo);

  /**
   * Clicks on the wine row are routed to this listener.
   */
  CellarWineModelBuilder cellarWineClickListener(
      CellarWineModel.CellarWineClickListener cellarWineClickListener);

  /**
   * Passed to the model as a plain flag; it is set independently of isChecked.
   */
  CellarWineModelBuilder isSelectionMode(boolean isSelectionMode);

  CellarWineModelBuilder isChecked(boolean isChecked);

  CellarWineModelBuilder onBind(
      OnModelBoundListener<CellarWineModel_, CellarWineModel.CellarWineHolder> onModelBoundListener);

  CellarWineModelBuilder onUnbind(
      OnModelUnboundListener<CellarWineModel_, CellarWineModel.CellarWineHolder> onModelUnboundListener);

  CellarWineModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CellarWineModel_, CellarWineModel.CellarWineHolder> onModelVisibilityStateChangedListener);

  CellarWineModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CellarWineModel_, CellarWineModel.CellarWineHolder> onModelVisibilityChangedListener);

  /**
   * Ids must be unique among the controller's models, or Epoxy cannot tell rows apart when the
   * list changes.
   */
  CellarWineModelBuilder id(long id);

  CellarWineModelBuilder id(long id1, long id2);

  CellarWineModelBuilder id(CharSequence key);

  CellarWineModelBuilder id(CharSequence key1, long id2);

  CellarWineModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CellarWineModelBuilder id(Number... ids);

  /**
   * Only matters in grid layouts, where the callback sets how many spans this row occupies.
   */
  CellarWineModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
