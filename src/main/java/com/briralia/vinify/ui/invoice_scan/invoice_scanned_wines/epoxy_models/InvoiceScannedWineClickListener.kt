/*
 * Callbacks that a scanned-wine row reports to its host, each identified by an integer wine id.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models

interface InvoiceScannedWineClickListener {

    fun onChangeQuantityClick(wineId: Int, isAdded: Boolean)

    fun onQuantityChanged(wineId: Int, count: Int)

    fun onEditMatchClick(id: Int)

    fun onEditDetailsClick(id: Int)

    fun onImportClick(id: Int)
}
