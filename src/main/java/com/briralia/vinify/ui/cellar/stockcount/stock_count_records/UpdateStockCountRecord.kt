/*
 * Sends one stock count record's edited quantity and remaining litres to the repository, then
 * swaps the server's returned record into the view model's list. The work runs in viewModelScope
 * and needs both the record id and a stored access token. If either is null, the coroutine returns
 * silently and nothing is sent. Whether the cellar quantity should change as well is read from the
 * stock count preferences for this stock count.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import androidx.lifecycle.viewModelScope
import com.briralia.vinify.data.models.requests.UpdateStockCountRecordRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal fun StockCountRecordsViewModel.updateStockCountRecord(recordWithQuantity: StockCountRecordsViewModel.RecordWithQuantity) {
    viewModelScope.launch {
        val stockCountRecordId = recordWithQuantity.stockCountRecord.stockCountRecord?.id ?: return@launch
        val token = loginPreferences.first().accessToken ?: return@launch
        // True only when this view model's stockCountId is in the stored set; it is sent as
        // cellarQuantityUpdate.
        val countBecomesCellarCount = stockCountPreferences.first().stockCountIdsWithCountBecomesCellarCount
            .contains(stockCountId)
        val body = UpdateStockCountRecordRequest(
            quantity = recordWithQuantity.quantity,
            cellarQuantityUpdate = countBecomesCellarCount,
            remainingLitres = recordWithQuantity.remainingLitres
        )
        cellarRepository.updateStockCountRecord(
            cellarId = cellarId,
            stockCountId = stockCountId,
            stockCountRecordId = stockCountRecordId,
            request = body,
            authorization = "Bearer $token"
        ).collectLatest {
            when (it) {
                is Resource.Loading -> {}
                is Resource.Success -> {

                    val stockCount = it.data?.payload

                    // Only the entry with the matching record id is rebuilt. Its quantity and
                    // litres come from the returned record, or 0 and 0.0 if the payload is null,
                    // and showQuantityUpdate is cleared so the edit state closes.
                    _stockCountRecords.emit(_stockCountRecords.value.map { recordWithQuantity ->

                        val areRecordsTheSame =
                            recordWithQuantity.stockCountRecord.stockCountRecord?.id == stockCountRecordId
                        if (areRecordsTheSame)
                            recordWithQuantity.copy(
                                stockCountRecord = recordWithQuantity.stockCountRecord.copy(stockCountRecord = stockCount),
                                quantity = stockCount?.quantity ?: 0,
                                remainingLitres = stockCount?.remainingLitres ?: 0.0,
                                showQuantityUpdate = false
                            )
                        else
                            recordWithQuantity.copy()
                    })


                }
                is Resource.Error -> {
                    sendErrorEvent(it.message)
                }
            }
        }
    }
}
