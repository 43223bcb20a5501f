/*
 * Turns a fetched cellar wine into a navigation event. On success with a non-null payload, it
 * sends NavigateToMoveWines carrying the wine and the given location path. Errors and loading
 * states are ignored without notifying the user.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.util.Resource

private suspend fun StockCountRecordsViewModel.locationToMoveWinesCollector(
    resource: Resource<Response<WinesCellarWinesList.WineCellarWine>>,
    locationPath: List<WineCellarLocation>
) {
    when (resource) {
        is Resource.Error -> Unit

        is Resource.Loading -> Unit

        is Resource.Success -> resource.data?.payload?.let { wine ->
            stockCountRecordsEventsChannel.send(
                StockCountRecordsViewModel.StockCountRecordsEvents.NavigateToMoveWines(
                    wine, locationPath
                )
            )
        }
    }
}
