/*
 * Pairs scanned values with a Wine that may be null; each scanned field may also be null.
 */
package com.briralia.vinify.data.models

data class InvoiceScannedWine(val scanned: InvoiceScannedWine.Scanned, val wine: Wine?) {
    data class Scanned(
        val wineName: String?,
        val vintage: Int?,
        val vinmonopoletId: String?,
        val quantity: Int?,
        val price: Double?,
        val priceWovat: Double?,
        val volume: Double?
    )
}
