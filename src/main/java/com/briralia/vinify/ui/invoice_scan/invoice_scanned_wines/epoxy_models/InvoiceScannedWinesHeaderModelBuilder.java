/*
 * Declares the chainable setters that configure an InvoiceScannedWinesHeaderModel_ inside an Epoxy
 * build scope. Every method returns the builder itself, so id, info, layout, listener and span
 * settings can be chained in one expression. The listener types are parameterized with the model
 * class and its InvoiceScannedWinesHeaderHolder, so callbacks receive both without casting.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link InvoiceScannedWinesHeaderModel_} instances.
 */
@EpoxyBuildScope
public interface InvoiceScannedWinesHeaderModelBuilder {
    /**
     * The id overloads accept strings, numbers, or a string plus a number, so callers can use
     * whatever uniquely identifies the header among the controller's models.
     */
    InvoiceScannedWinesHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

    InvoiceScannedWinesHeaderModelBuilder id(CharSequence key);

    InvoiceScannedWinesHeaderModelBuilder id(Number... ids);

    InvoiceScannedWinesHeaderModelBuilder id(long id);

    InvoiceScannedWinesHeaderModelBuilder id(CharSequence key, long id);

    InvoiceScannedWinesHeaderModelBuilder id(long id1, long id2);

    /**
     * Sets the header data; the model's equals and hashCode include this value, so changing it
     * marks the header as changed.
     */
    InvoiceScannedWinesHeaderModelBuilder info(InvoiceScannedWinesHeaderInfo info);

    InvoiceScannedWinesHeaderModelBuilder layout(int layoutRes);

    /**
     * Lifecycle and visibility callbacks are optional; null leaves that event without a listener.
     */
    InvoiceScannedWinesHeaderModelBuilder onBind(
            OnModelBoundListener<InvoiceScannedWinesHeaderModel_, InvoiceScannedWinesHeaderModel.InvoiceScannedWinesHeaderHolder> listener
    );

    InvoiceScannedWinesHeaderModelBuilder onUnbind(
            OnModelUnboundListener<InvoiceScannedWinesHeaderModel_, InvoiceScannedWinesHeaderModel.InvoiceScannedWinesHeaderHolder> listener
    );

    InvoiceScannedWinesHeaderModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<InvoiceScannedWinesHeaderModel_, InvoiceScannedWinesHeaderModel.InvoiceScannedWinesHeaderHolder> listener
    );

    InvoiceScannedWinesHeaderModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<InvoiceScannedWinesHeaderModel_, InvoiceScannedWinesHeaderModel.InvoiceScannedWinesHeaderHolder> listener
    );

    InvoiceScannedWinesHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
