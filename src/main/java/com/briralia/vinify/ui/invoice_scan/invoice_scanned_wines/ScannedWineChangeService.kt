/*
 * Keeps the scanned wines as a list of UI models in a StateFlow and applies edits described by
 * ScannedWineChange values. onWineChanged dispatches each subtype to a private handler. Every
 * handler except the AllWines one goes through updateWine, which replaces the first model with a
 * matching id by a transformed copy and publishes a new list. AllWines must therefore arrive
 * first: while the list is empty, every other change finds no row and is dropped.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines

import com.briralia.vinify.data.models.requests.CreateCellarWineRequest

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ScannedWineChangeService {

    private val _wines = MutableStateFlow(emptyList<InvoiceScannedWineUiModel>())
    val wines = _wines.asStateFlow()

    fun onWineChanged(change: ScannedWineChange) {
        when (change) {
            is ScannedWineChange.Wine -> onEditMatchWineChanged(change.id, change.wine)
            is ScannedWineChange.Vintage -> vintageChanged(change.wineId, change.vintage)
            is ScannedWineChange.State -> wineStateChanged(change.wineId, change.state)
            is ScannedWineChange.Quantity -> {
                wineQuantityChanged(change.wineId, change.count)
            }
            is ScannedWineChange.AllWines -> setWines(change.wines)
        }
    }

    private fun setWines(wines: List<InvoiceScannedWineUiModel>) {
        // Replaces the whole list, with no merge with the current content.
        _wines.update { wines }
    }

    private fun vintageChanged(wineId: Int, vintage: Int) {
        // The state is recomputed from the copy with the new vintage; if the row has no request,
        // both the request and the argument to fromWine are null.
        updateWine(wineId) { wine ->
            wine.copy(
                state = InvoiceScannedWineUiModel.WineState.fromWine(wine.wine?.copy(vintage = vintage)),
                wine = wine.wine?.copy(vintage = vintage)
            )
        }
    }

    /**
     * The row id can change here: for row 5 and a request with wineCatalogueId 42, the row becomes
     * id 42, so any later change sent with id 5 is ignored.
     */
    private fun onEditMatchWineChanged(currentWineId: Int, createWineRequest: CreateCellarWineRequest) {
        updateWine(currentWineId) { wine ->

            val request = if (createWineRequest.wineCatalogueId == null) {
                createWineRequest
            } else createWineRequest.copy(
                // a matched wine keeps the scanned purchase prices
                purchasePriceWovat = wine.buyingPriceWithoutVat,
                purchasePriceWvat = wine.buyingPriceWithVat
            )
            wine.copy(
                // set wine fields from createWineRequest, falling back to the scanned purchase prices
                id = createWineRequest.wineCatalogueId ?: wine.id,
                categoryName = createWineRequest.categoryName ?: "",
                wineName = createWineRequest.wineName ?: "",
                volume = createWineRequest.volume ?: 0.75,
                regionName = createWineRequest.country ?: "",
                buyingPriceWithoutVat = createWineRequest.purchasePriceWovat
                    ?: wine.buyingPriceWithoutVat,
                buyingPriceWithVat = createWineRequest.purchasePriceWvat
                    ?: wine.buyingPriceWithVat,
                imageUrl = createWineRequest.wineImageUrl ?: "",
                count = createWineRequest.quantity ?: 0,
                // recompute wine state from the new request
                state = createWineRequest.let(InvoiceScannedWineUiModel.WineState::fromWine),
                wine = request.copy(
                    quantity = createWineRequest.quantity ?: 0
                )
            )
        }
    }

    /**
     * Sets the state as given, without the fromWine recomputation used by the other handlers.
     */
    private fun wineStateChanged(
        id: Int,
        state: InvoiceScannedWineUiModel.WineState
    ) {
        updateWine(id) { wine ->
            wine.copy(state = state)
        }
    }

    private fun wineQuantityChanged(wineId: Int, count: Int) {
        // The count is written both to the row and to its request so the two stay equal.
        updateWine(wineId) { wine ->
            wine.copy(
                count = count,
                wine = wine.wine?.copy(quantity = count)
            )
        }
    }

    private fun updateWine(wineId: Int, update: (InvoiceScannedWineUiModel) -> InvoiceScannedWineUiModel) {
        // Returns early when the id is absent; when several rows share the id, only the first is
        // updated.
        _wines.value.firstOrNull { it.id == wineId } ?: return
        val index = _wines.value.indexOfFirst { it.id == wineId }

        val wines = _wines.value.toMutableList()
        wines[index] = update(wines[index])

        // A new list is published, so collectors see a change unless the transformed model is
        // equal to the old one.
        _wines.update { wines }
    }

    sealed class ScannedWineChange {
        data class AllWines(val wines: List<InvoiceScannedWineUiModel>) : ScannedWineChange()
        data class Wine(val id: Int, val wine: CreateCellarWineRequest) : ScannedWineChange()
        data class Vintage(val wineId: Int, val vintage: Int) : ScannedWineChange()
        data class Quantity(val wineId: Int, val count: Int): ScannedWineChange()
        data class State(val wineId: Int, val state: InvoiceScannedWineUiModel.WineState) : ScannedWineChange()
    }
}
