/*
 * Applies a quantity-save result to the shared stock-count list. On success, the row matching the
 * handled record is rebuilt from the handler's record with the returned count, quantity and
 * remaining litres, and its quantity-update flag is cleared. When cellarQuantityUpdate is set, the
 * wine's own quantity and remaining litres are overwritten too. Errors become an error event and
 * loading is ignored.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.StockCountRecordsList
import com.briralia.vinify.util.Resource

class SaveQuantityHandler(
    private val viewModel: StockCountRecordsViewModel,
    private val recordWithQuantity: StockCountRecordsViewModel.RecordWithQuantity,
    private val cellarQuantityUpdate: Boolean
) {
    suspend fun handle(resource: Resource<Response<StockCountRecordsList.StockCount>>) {
        when (resource) {
            is Resource.Success -> {
                // A success without data or payload leaves the list untouched.
                if (resource.data == null || resource.data.payload == null) return
                val payload = resource.data.payload
                val stockCountRecord = recordWithQuantity.stockCountRecord

                // Rows match on both count-record id and wine id; the match is replaced by a copy
                // of the handler's record, not of the listed row.
                viewModel._stockCountRecords.emit(
                    viewModel._stockCountRecords.value.map { record ->
                        if (
                            record.stockCountRecord.stockCountRecord?.id == stockCountRecord.stockCountRecord?.id &&
                            record.stockCountRecord.ownWine?.id == stockCountRecord.ownWine?.id
                        ) {
                            // replace
                            recordWithQuantity.copy(
                                stockCountRecord = recordWithQuantity.stockCountRecord.copy(
                                    stockCountRecord = payload,
                                    ownWine = if (cellarQuantityUpdate) {
                                        // ownWine must be non-null whenever cellarQuantityUpdate
                                        // is true, otherwise this throws NullPointerException.
                                        recordWithQuantity.stockCountRecord.ownWine!!.copy(
                                            quantity = payload.quantity,
                                            remainingLitres = payload.remainingLitres
                                        )
                                    } else {
                                        recordWithQuantity.stockCountRecord.ownWine
                                    }
                                ),
                                showQuantityUpdate = false,
                                remainingLitres = payload.remainingLitres,
                                quantity = payload.quantity
                            )
                        } else record.copy()
                    }
                )
            }

            is Resource.Error -> viewModel.sendErrorEvent(resource.message)

            is Resource.Loading -> Unit
        }
    }
}
