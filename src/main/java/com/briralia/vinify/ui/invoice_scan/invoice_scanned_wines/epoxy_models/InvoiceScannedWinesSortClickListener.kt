/*
 * Callback the sort row fires when its mismatched-only switch is clicked.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models

interface InvoiceScannedWinesSortClickListener {
    fun onMismatchedOnlySwitchClick()
}
