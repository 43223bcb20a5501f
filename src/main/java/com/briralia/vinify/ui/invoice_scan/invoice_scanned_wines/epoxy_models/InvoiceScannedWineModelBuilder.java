package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.InvoiceScannedWineUiModel;

/**
 * A Builder interface for constructing {@link InvoiceScannedWineModel}.
 *
 */
@EpoxyBuildScope
public interface InvoiceScannedWineModelBuilder {

  /**
   * Sets the ID of this model.
   *
   * @param id  The ID to be used for {@link InvoiceScannedWineModel#id()}.
   */
  InvoiceScannedWineModelBuilder id(long id);

  /**
   * Sets the ID of this model.
   *
   * @param id1  First part of the ID to be used for {@link InvoiceScannedWineModel#id()}.
   * @param id2  Second part of the ID to be used for {@link InvoiceScannedWineModel#id()}.
   */
  InvoiceScannedWineModelBuilder id(long id1, long id2);

  /**
   * Sets the ID of this model.
   *
   * @param key  The key to be used for {@link InvoiceScannedWineModel#id()}.
   */
  InvoiceScannedWineModelBuilder id(CharSequence key);

  /**
   * Sets the ID of this model.
   *
   * @param key1  The key to be used for {@link InvoiceScannedWineModel#id()}.
   * @param id2  The number combined with the key.
   */
  InvoiceScannedWineModelBuilder id(CharSequence key1, long id2);

  /**
   * Sets the ID of this model.
   *
   * @param key  The first key used to generate {@link InvoiceScannedWineModel#id()}.
   * @param otherKeys  The further keys used to generate {@link InvoiceScannedWineModel#id()}.
   */
  InvoiceScannedWineModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Builds the ID from several numbers, so a row can be keyed by more than one value at once.
   */
  InvoiceScannedWineModelBuilder id(Number... ids);

  /**
   * Sets which layout resource inflates the row.
   */
  InvoiceScannedWineModelBuilder layout(int layoutRes);

  InvoiceScannedWineModelBuilder onBind(OnModelBoundListener<InvoiceScannedWineModel_, InvoiceScannedWineModel.InvoiceScannedWineHolder> listener);

  InvoiceScannedWineModelBuilder onUnbind(OnModelUnboundListener<InvoiceScannedWineModel_, InvoiceScannedWineModel.InvoiceScannedWineHolder> listener);

  InvoiceScannedWineModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InvoiceScannedWineModel_, InvoiceScannedWineModel.InvoiceScannedWineHolder> listener);

  InvoiceScannedWineModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InvoiceScannedWineModel_, InvoiceScannedWineModel.InvoiceScannedWineHolder> listener);

  /**
   * Sets the wine row data; it takes part in equals and hashCode, so a changed wine makes the row
   * rebind.
   */
  InvoiceScannedWineModelBuilder wine(InvoiceScannedWineUiModel wine);

  /**
   * Sets the row's click handler; only whether it is null counts toward equality, so swapping one
   * handler for another does not trigger a rebind.
   */
  InvoiceScannedWineModelBuilder clickListener(
      InvoiceScannedWineClickListener clickListener);

  /**
   * Lets the row take a different span count in a grid layout.
   */
  InvoiceScannedWineModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
