/*
 * Handles an edit request for one counted record. A record with no own wine is only flagged in the
 * list for quantity editing. A record tied to an own wine has its stock count entry deleted on the
 * server, and each emitted result goes to editCountRecordCollector.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

suspend fun StockCountRecordsViewModel.editCountRecordAction(
    recordWithQuantity: StockCountRecordsViewModel.RecordWithQuantity
) {
    // Nothing happens when the item has no stock count entry yet, so only already counted records
    // can be edited.
    val stockCountRecord = recordWithQuantity.stockCountRecord.stockCountRecord ?: return
    val stockCountRecordId = stockCountRecord.id

    if (recordWithQuantity.stockCountRecord.ownWine == null) {
        // select the matching item
        val updatedRecordsList = _stockCountRecords.value.map { item ->
            if (item.stockCountRecord.stockCountRecord?.id == stockCountRecord.id) {
                item.copy(showQuantityUpdate = true)
            } else {
                // Other items are copied unchanged, so the emitted list holds new instances
                // throughout.
                item.copy()
            }
        }
        _stockCountRecords.emit(updatedRecordsList)
        return
    }

    // delete the record from the stock count
    val accessToken = loginPreferences.first().accessToken ?: return
    // Without a stored access token the function returns before any request is made. collectLatest
    // cancels handling of an earlier emission when a newer one arrives.
    cellarRepository
        .deleteStockCountRecord(
            cellarId = cellarId,
            stockCountId = stockCountId,
            stockCountRecordId = stockCountRecordId,
            authorization = "Bearer $accessToken"
        )
        .collectLatest { editCountRecordCollector(it, recordWithQuantity) }
}
