/*
 * Pairs two counts, addCount and total, for the scanned-wines confirm button.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines

data class ScannedWinesConfirmButtonData(
    val addCount: Int,
    val total: Int
)
