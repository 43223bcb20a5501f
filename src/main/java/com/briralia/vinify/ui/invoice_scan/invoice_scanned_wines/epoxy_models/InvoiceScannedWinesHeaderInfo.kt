/*
 * Holds the four counts shown in the scanned wines header.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models

data class InvoiceScannedWinesHeaderInfo(
    val scanned: Int,
    val matched: Int,
    val unmatched: Int,
    val noVintage: Int,
)
