/*
 * Sets a new quantity on the list item matching a record and emits the updated list.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import com.briralia.vinify.data.models.StockCountRecordsList

suspend fun StockCountRecordsViewModel.quantityChangedAction(
    quantity: Int,
    record: StockCountRecordsList.StockCountRecord
) {
    // Negative quantities are dropped with no change, while zero is accepted.
    if (quantity < 0) return

    val updatedList = stockCountRecords.value.map { item ->
        val sameStockCount = item.stockCountRecord.stockCountRecord?.id == record.stockCountRecord?.id
        val sameOwnWine = item.stockCountRecord.ownWine?.id == record.ownWine?.id

        if (sameStockCount && sameOwnWine) {
            item.copy(quantity = quantity)
        } else {
            item.copy()
        }
    }

    _stockCountRecords.emit(updatedList)
}
