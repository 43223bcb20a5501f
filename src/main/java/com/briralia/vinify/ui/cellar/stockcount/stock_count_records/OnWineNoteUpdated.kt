/*
 * Handles the result of a wine note update: success writes the note into the matching record in
 * the list, an error is sent as an error event, and loading does nothing.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.util.Resource

internal fun StockCountRecordsViewModel.onWineNoteUpdated(
    resource: Resource<Response<WinesCellarWinesList.WineCellarWine>>,
    note: String,
    wineId: Int
) {
    when (resource) {
        is Resource.Success -> {
            updateRecordNoteInList(note, wineId)
        }
        is Resource.Error -> {
            sendErrorEvent(resource.message)
        }
        is Resource.Loading -> {}
    }
}
