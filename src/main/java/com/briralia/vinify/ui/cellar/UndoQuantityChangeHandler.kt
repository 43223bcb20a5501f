/*
 * Handles the result of an undo request for a quantity change. A success is applied through the
 * same quantity-success path as a normal update, using the count to undo; an error becomes an
 * error event; loading is ignored.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.util.Resource

suspend fun CellarViewModel.handleUndoQuantityChange(
    undoResource: Resource<Response<WineCellarWine>>,
    countToUndo: Int
) {
    when (undoResource) {
        is Resource.Success -> {
            onUpdateQuantitySuccess(undoResource, countToUndo)
        }
        is Resource.Error -> {
            // Uses a fixed fallback text when the error carries no response data or no message.
            val errorMessage = undoResource.data?.message ?: "Unknown error appeared"
            cellarEventsChannel.send(CellarViewModel.CellarEvents.ShowErrorMessage(errorMessage))
        }
        is Resource.Loading -> {
            // nothing to do while loading
        }
    }
}
