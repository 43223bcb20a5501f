/*
 * Handles a single wine delete through the wine-option channel, reusing the bulk removal helper on
 * success.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.ui.cellar.CellarViewModel.WineOptionEvents.Loading
import com.briralia.vinify.ui.cellar.CellarViewModel.WineOptionEvents.ShowErrorMessage
import com.briralia.vinify.ui.cellar.CellarViewModel.WineOptionEvents.WineDeleted
import com.briralia.vinify.util.Resource
import retrofit2.Response

suspend fun CellarViewModel.handleDeleteWineResource(
    result: Resource<Response<Unit>>,
    wineId: Int
) {
    when (result) {
        is Resource.Error -> {
            // Unlike the bulk handler, a null message here falls back to a fixed English text, not
            // a localized string.
            wineOptionEventsChannel.send(
                ShowErrorMessage(
                    result.message ?: "Unknown error appeared"
                )
            )
        }
        is Resource.Loading -> {
            wineOptionEventsChannel.send(Loading)
        }
        is Resource.Success -> {
            // The single id is wrapped in a list for the shared removal helper; the list is pruned
            // before WineDeleted is sent.
            removeDeletedWinesFromList(listOf(wineId))
            wineOptionEventsChannel.send(WineDeleted)
        }
    }
}
