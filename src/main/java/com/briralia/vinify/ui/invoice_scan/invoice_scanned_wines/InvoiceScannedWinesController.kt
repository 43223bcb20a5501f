/*
 * Builds the scanned-wines list for Epoxy: an optional header, then a sort row that carries the
 * mismatched-only flag, then one row per wine. The three public properties hold its whole state,
 * and each setter stores the value before requesting a rebuild, so assigning any of them refreshes
 * the list. The wines are shown exactly as given, because mismatchedOnly only reaches the sort row
 * and filters nothing here. Both click listeners are fixed at construction and shared by every row
 * of their kind.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines

import com.airbnb.epoxy.EpoxyController
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models.InvoiceScannedWineClickListener
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models.InvoiceScannedWineModel_
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models.InvoiceScannedWinesHeaderInfo
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models.InvoiceScannedWinesHeaderModel_
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models.InvoiceScannedWinesSortClickListener
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models.InvoiceScannedWinesSortModel_

class InvoiceScannedWinesController(
    private val wineClickListener: InvoiceScannedWineClickListener,
    private val invoiceScannedWinesSortClickListener: InvoiceScannedWinesSortClickListener
) : EpoxyController() {

    var wines: List<InvoiceScannedWineUiModel> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var mismatchedOnly: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var headerInfo: InvoiceScannedWinesHeaderInfo? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        headerInfo?.let {
            InvoiceScannedWinesHeaderModel_()
                .id("header")
                .info(it)
                .addTo(this)
        }

        InvoiceScannedWinesSortModel_()
            .id("sort")
            .clickListener(invoiceScannedWinesSortClickListener)
            .mismatchedOnly(mismatchedOnly)
            .addTo(this)

        // Rows are keyed by list position, not by wine id, so reordering or filtering the list
        // makes Epoxy see changed rows in place rather than moved ones.
        wines.forEachIndexed { i, model ->
            InvoiceScannedWineModel_()
                .id(i)
                .wine(model)
                .clickListener(wineClickListener)
                .addTo(this)
        }
    }
}
