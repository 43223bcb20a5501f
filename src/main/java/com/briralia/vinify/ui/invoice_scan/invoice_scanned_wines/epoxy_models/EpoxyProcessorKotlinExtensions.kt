/*
 * Builder-block helpers for Epoxy controllers: each creates a new generated invoice-scan row model
 * and adds it to the collector.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.invoiceScannedWine(modelInitializer: InvoiceScannedWineModelBuilder.() -> Unit) {
    // The initializer runs before add, so the collector receives a fully configured model.
    add(InvoiceScannedWineModel_().apply { modelInitializer() })
}

fun ModelCollector.invoiceScannedWinesHeader(modelInitializer: InvoiceScannedWinesHeaderModelBuilder.() -> Unit) {
    add(InvoiceScannedWinesHeaderModel_().apply { modelInitializer() })
}

fun ModelCollector.invoiceScannedWinesSort(modelInitializer: InvoiceScannedWinesSortModelBuilder.() -> Unit) {
    add(InvoiceScannedWinesSortModel_().apply { modelInitializer() })
}
