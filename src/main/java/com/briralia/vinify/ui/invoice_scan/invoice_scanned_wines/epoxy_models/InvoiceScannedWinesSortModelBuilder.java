/*
 * Declares the chainable setters for an InvoiceScannedWinesSortModel_. Each returns the builder,
 * so id, click listener, mismatchedOnly, layout, lifecycle listener and span settings can be
 * combined in one expression. The listener types carry both the model and its
 * InvoiceScannedWineHolder.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link InvoiceScannedWinesSortModel_} instances.
 */
@EpoxyBuildScope
public interface InvoiceScannedWinesSortModelBuilder {
    /**
     * Id overloads accept strings, numbers or a mix, giving the sort row its key among the
     * controller's models.
     */
    InvoiceScannedWinesSortModelBuilder id(CharSequence key, CharSequence... otherKeys);

    InvoiceScannedWinesSortModelBuilder id(CharSequence key);

    InvoiceScannedWinesSortModelBuilder id(Number... ids);

    InvoiceScannedWinesSortModelBuilder id(long id);

    InvoiceScannedWinesSortModelBuilder id(CharSequence key, long id);

    InvoiceScannedWinesSortModelBuilder id(long id1, long id2);

    /**
     * Supplies the InvoiceScannedWinesSortClickListener for the row.
     */
    InvoiceScannedWinesSortModelBuilder clickListener(
            InvoiceScannedWinesSortClickListener clickListener);

    InvoiceScannedWinesSortModelBuilder layout(int layoutRes);

    /**
     * Sets the mismatchedOnly value the sort model is built with; as a primitive boolean it can
     * never be null.
     */
    InvoiceScannedWinesSortModelBuilder mismatchedOnly(boolean mismatchedOnly);

    /**
     * Lifecycle callbacks receive the sort model together with its InvoiceScannedWineHolder, whose
     * name differs from the model's.
     */
    InvoiceScannedWinesSortModelBuilder onBind(
            OnModelBoundListener<InvoiceScannedWinesSortModel_, InvoiceScannedWinesSortModel.InvoiceScannedWineHolder> listener
    );

    InvoiceScannedWinesSortModelBuilder onUnbind(
            OnModelUnboundListener<InvoiceScannedWinesSortModel_, InvoiceScannedWinesSortModel.InvoiceScannedWineHolder> listener
    );

    InvoiceScannedWinesSortModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<InvoiceScannedWinesSortModel_, InvoiceScannedWinesSortModel.InvoiceScannedWineHolder> listener
    );

    InvoiceScannedWinesSortModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<InvoiceScannedWinesSortModel_, InvoiceScannedWinesSortModel.InvoiceScannedWineHolder> listener
    );

    InvoiceScannedWinesSortModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
