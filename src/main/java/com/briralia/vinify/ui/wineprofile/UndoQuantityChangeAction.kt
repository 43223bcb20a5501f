/*
 * Handles the result of reverting a quantity change on a cellar wine. On success it announces the
 * change with the amount to undo and then reloads the matching cellar wine. On error it opens an
 * error dialog.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.ui.wineprofile.WineProfileViewModel.WineProfileEvent
import com.briralia.vinify.util.Resource

/**
 * Handles the result of undoing a cellar wine quantity change
 */
internal class UndoQuantityChangeAction(
    private val model: WineProfileViewModel,
    private val countToUndo: Int,
    private val wine: WineCellarWine,
    private val locationId: Int?
) {

    /**
     * Loading is matched explicitly and does nothing.
     */
    suspend fun invoke(resource: Resource<Response<WineCellarWine>>) {
        when(resource) {
            is Resource.Success -> {
                model.wineProfileEventsChannel.send(
                    WineProfileEvent.CellarWineQuantityChanged(
                        countToUndo,
                        wine,
                        locationId
                    )
                )
                // The reload only runs when the cellar wine has a nested wine; its id selects what
                // to fetch.
                wine.wine?.let { model.fetchMatchingCellarWine(it.id) }
            }
            is Resource.Error -> {
                // The message is read from the error's response data instead of the resource's own
                // message, and a fixed text is used when it is missing.
                val errorMessage = resource.data?.message ?: "Unknown error appeared"
                model._navigationEvent.send(
                    WineProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(
                        errorMessage
                    )
                )
            }
            is Resource.Loading -> Unit
        }
    }

}
