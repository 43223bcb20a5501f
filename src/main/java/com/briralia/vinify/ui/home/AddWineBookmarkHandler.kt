package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.ui.home.HomeViewModel.HomeEvent
import com.briralia.vinify.util.Resource

/**
 * Handles the response from adding a bookmark to a wine.
 * Updates the bookmark state if successful or triggers an error dialog.
 *
 * @param resource A wrapped Response from attempting to add the bookmark.
 * @param wineId The ID of the wine being bookmarked.
 *
 *
 * @functionality
 * - Handles various resource states
 * - Updates UI state based on response
 */
internal suspend fun HomeViewModel.handleAddWineBookmark(
    resource: Resource<Response<Any>>,
    wineId: Int,
) {
    // Loading is ignored, so only a finished call reaches the UI; Error shows a dialog and leaves
    // the bookmark state unchanged.
    when (resource) {
        is Resource.Success -> {
            // Bookmark events go to their own channel, apart from homeEvents, so bookmark updates
            // and error dialogs are delivered separately.
            _bookmarkState.send(HomeEvent.BookmarkEvent.AddBookmark(isBookmarked = true, wineId = wineId))
        }
        is Resource.Error -> {
            // If the message is null, toString() shows the text "null" in the dialog instead of a
            // fallback.
            homeEvents.send(
                HomeEvent.ShowErrorMessageDialog(
                    errorMessage = resource.message.toString()
                )
            )
        }
        is Resource.Loading -> {}
    }
}
