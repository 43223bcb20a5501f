/*
 * Applies one fetched page of stock count records. Error results become error events. A successful
 * payload's rows are wrapped as RecordWithQuantity items and appended to the list, and then the
 * paging cursors are saved and onboarding is checked.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.StockCountRecordsList
import com.briralia.vinify.util.Resource

private suspend fun StockCountRecordsViewModel.fetchStockCountRecordsCollector(
    resource: Resource<Response<StockCountRecordsList>>
) {
    // Every state other than Loading, including Error and Success, clears the loading flag.
    _isLoading.emit(resource is Resource.Loading)

    when (resource) {
        is Resource.Error -> sendErrorEvent(resource.message)

        is Resource.Loading -> Unit

        is Resource.Success -> resource.data?.let { resourceData ->
            resourceData.payload?.let { payload ->
                val newItems = payload.rows.map { StockCountRecordsViewModel.RecordWithQuantity(stockCountRecord = it) }
                // Rows are appended instead of replacing the list, so earlier pages stay in place.
                _stockCountRecords.emit(_stockCountRecords.value.toMutableList().apply { addAll(newItems) })

                // a full page of 20 means more items may follow
                canLoadMoreItems = newItems.size == 20

                // The payload's cursors replace any cursors stored from the previous page.
                pagingData = StockCountRecordsViewModel.StockCountRecordsPagingCursors(
                    nextOwnWineName = payload.nextOwnWineName,
                    nextOwnWineId = payload.nextOwnWineId,
                    nextStockCountRecordName = payload.nextStockCountRecordName,
                    nextStockCountRecordId = payload.nextStockCountRecordId
                )

                showOnBoardingIfNeeded()
            }
        }

    }
}
