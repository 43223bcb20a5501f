/*
 * Applies the result of a stock count record deletion to the view model's list. Errors are sent as
 * an error event and loading is ignored. On success, the matching item keeps its own wine but
 * loses its stock count entry and is flagged for quantity editing.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import com.briralia.vinify.util.Resource

import retrofit2.Response

internal suspend fun StockCountRecordsViewModel.editCountRecordCollector(
    resource: Resource<Response<Unit>>,
    recordWithQuantity: StockCountRecordsViewModel.RecordWithQuantity
) {
    when (resource) {
        is Resource.Error -> sendErrorEvent(resource.message)

        is Resource.Loading -> Unit

        is Resource.Success -> {
            val stockCountRecord = recordWithQuantity.stockCountRecord
            val updatedList = _stockCountRecords.value.map { item ->
                val sameStockCount = item.stockCountRecord.stockCountRecord?.id == stockCountRecord.stockCountRecord?.id
                // An item matches only when both its stock count record id and its own wine id are
                // equal, and two null ids count as equal.
                val sameOwnWine = item.stockCountRecord.ownWine?.id == stockCountRecord.ownWine?.id

                if (sameStockCount && sameOwnWine) {
                    // the deleted record no longer has a stock count entry
                    item.copy(
                        stockCountRecord = item.stockCountRecord.copy(stockCountRecord = null),
                        showQuantityUpdate = true
                    )
                } else {
                    item.copy()
                }
            }

            _stockCountRecords.emit(updatedList)
        }
    }
}
