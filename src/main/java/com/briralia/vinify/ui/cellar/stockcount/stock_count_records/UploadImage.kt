/*
 * Uploads a photo for the wine behind a stock count record and shows the new image in the records
 * list. The wine id, access token and user id must all be present, or the coroutine returns before
 * any upload. The file becomes a request body and is sent through cellarRepository, whose result
 * stream is collected. Success updates the list and emits an event. An error becomes an error
 * event.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import androidx.lifecycle.viewModelScope
import com.briralia.vinify.data.models.StockCountRecordsList
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.getImageBodyFromPhotoFile
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun StockCountRecordsViewModel.uploadImage(stockCountRecord: StockCountRecordsList.StockCountRecord, file: File) {
    viewModelScope.launch {
        val wineId = stockCountRecord.ownWine?.id ?: return@launch
        val authToken = loginPreferences.first().accessToken ?: return@launch
        val userId = loginPreferences.first().userId ?: return@launch
        val image = file.getImageBodyFromPhotoFile()
        cellarRepository
            .addNewWineImage(
                userId = userId,
                wineId = wineId,
                authorization = "Bearer $authToken",
                file = image
            ).collectLatest {
                when (it) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        // A record matches only when both its stock count record id and its own
                        // wine id equal those of the uploaded record. Its imageUrl is set from the
                        // returned payload, or to an empty string if none came back.
                        _stockCountRecords.update { records ->
                            records.map { recordWithQuantity ->
                                val areRecordsTheSame =
                                    recordWithQuantity.stockCountRecord.stockCountRecord?.id == stockCountRecord.stockCountRecord?.id &&
                                            recordWithQuantity.stockCountRecord.ownWine?.id == stockCountRecord.ownWine?.id
                                if (areRecordsTheSame)
                                    recordWithQuantity.copy(stockCountRecord = recordWithQuantity.stockCountRecord.copy(imageUrl = it.data?.payload?.imageUrl ?: ""))
                                else
                                    recordWithQuantity.copy()
                            }
                        }
                        // The returned wine is also sent on the events channel as an
                        // UpdateWineInCellarViewModel event. Nothing is sent when the payload is
                        // null.
                        it.data?.payload?.let { ownWine ->
                            stockCountRecordsEventsChannel.send(
                                StockCountRecordsViewModel.StockCountRecordsEvents.UpdateWineInCellarViewModel(
                                    ownWine
                                )
                            )
                        }
                    }
                    is Resource.Error -> {
                        sendErrorEvent(it.message)
                    }
                }
            }
    }
}
