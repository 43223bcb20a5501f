/*
 * Represents one scanned invoice line for display, pairing invoice figures such as prices, count
 * and volume with an optional cellar-wine request and the import state derived from it.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines

import com.briralia.vinify.data.models.requests.CreateCellarWineRequest

data class InvoiceScannedWineUiModel(
    val id: Int,
    val scanTitle: String,
    val vinmonopoletId: String?,
    val imageUrl: String,
    val categoryName: String,
    val wineName: String,
    val volume: Double,
    val regionName: String,
    val buyingPriceWithoutVat: Double,
    val buyingPriceWithVat: Double,
    val count: Int,
    val state: WineState,
    val wine: CreateCellarWineRequest?
) {
    enum class WineState {
        WILL_IMPORT, WILL_NOT_IMPORT, NO_MATCH, NO_VINTAGE;

        companion object {
            /**
             * The null check runs before the vintage check, so a missing request gives NO_MATCH,
             * and this factory never returns WILL_NOT_IMPORT.
             */
            fun fromWine(wine: CreateCellarWineRequest?): WineState =
                when {
                    wine == null -> NO_MATCH
                    wine.vintage == null -> NO_VINTAGE
                    else -> WILL_IMPORT
                }
        }
    }
}
