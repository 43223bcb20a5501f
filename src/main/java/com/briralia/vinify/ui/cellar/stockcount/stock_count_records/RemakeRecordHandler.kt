/*
 * Handles a remake request's result for one stock-count row: on success it clears that row's
 * nested count record in the shared list and flags it for a quantity update, then saves the
 * quantity using the same cleared record. Errors become an error event and loading is ignored.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.update
import retrofit2.Response

class RemakeRecordHandler(
    private val viewModel: StockCountRecordsViewModel,
    private val recordWithQuantity: StockCountRecordsViewModel.RecordWithQuantity
) {

    suspend fun handle(resource: Resource<Response<Unit>>) {
        when (resource) {
            is Resource.Success -> {
                // update UI list
                val stockCountRecord = recordWithQuantity.stockCountRecord
                // update applies the mapping atomically to the current list value.
                viewModel._stockCountRecords.update {
                    // A row matches when both its count-record id and its wine id equal the
                    // handled record's; null ids compare equal to null.
                    it.map { record ->
                        if (
                            record.stockCountRecord.stockCountRecord?.id == stockCountRecord.stockCountRecord?.id &&
                            record.stockCountRecord.ownWine?.id == stockCountRecord.ownWine?.id
                        ) {
                            // replace
                            record.copy(
                                stockCountRecord = record.stockCountRecord.copy(stockCountRecord = null),
                                showQuantityUpdate = true
                            )
                        } else record.copy()
                    }
                }

                // save quantity
                viewModel.saveQuantity(recordWithQuantity.copy(
                    stockCountRecord = recordWithQuantity.stockCountRecord.copy(stockCountRecord = null)
                ))
            }

            is Resource.Error -> viewModel.sendErrorEvent(resource.message)
            is Resource.Loading -> Unit
        }
    }
}
