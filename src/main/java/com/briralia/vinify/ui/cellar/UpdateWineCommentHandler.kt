/*
 * Handles the result of a wine comment update. On success it changes the cached cellar wine list
 * locally rather than reloading it, and it sends errors to the wine option events channel.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.util.Resource

suspend fun CellarViewModel.handleUpdateWineComment(
    commentResource: Resource<Response<WineCellarWine>>,
    wineId: Int,
    updatedComment: String
) {
    when (commentResource) {
        is Resource.Success -> {
            // Returns without changes if no wine list has been loaded yet, so the confirmed
            // comment is not shown.
            val response = _ownWines.value ?: return
            val updatedWines = response.payload.wineCellarWines
                .map { cellarWine ->
                    if (cellarWine.id == wineId) {
                        // Only wines whose id equals wineId get the new comment. This may be none
                        // or several.
                        cellarWine.copy(comment = updatedComment)
                    } else {
                        cellarWine.copy()
                    }
                }
            val updatedPayload = response.payload.copy(wineCellarWines = updatedWines)
            // Emits a new response object so that collectors of the state flow see a changed
            // value.
            _ownWines.emit(_ownWines.value?.copy(payload = updatedPayload))
        }
        is Resource.Error -> {
            val errorMessage = commentResource.message.toString()
            wineOptionEventsChannel.send(
                CellarViewModel.WineOptionEvents.ShowErrorMessage(
                    errorMessage
                )
            )
        }
        is Resource.Loading -> {
            // nothing to do while loading
        }
    }
}
