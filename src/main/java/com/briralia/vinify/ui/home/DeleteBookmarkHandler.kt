package com.briralia.vinify.ui.home

import com.briralia.vinify.ui.home.HomeViewModel.HomeEvent
import com.briralia.vinify.util.Resource

import retrofit2.Response

/**
 * Handles the response from deleting a bookmark from a wine.
 * Updates the bookmark state if successful or triggers an error dialog.
 *
 * @param resource A wrapped Response from attempting to delete the bookmark.
 * @param wineId The ID of the wine whose bookmark is being deleted.
 *
 *
 * @functionality
 * - Handles various resource states
 * - Updates UI state based on response
 */
internal suspend fun HomeViewModel.handleDeleteBookmark(
    resource: Resource<Response<Unit>>,
    wineId: Int,
) {
    // Success reports the bookmark as removed; Error keeps it and shows a dialog; Loading does
    // nothing.
    when (resource) {
        is Resource.Success -> {
            // isBookmarked = false here means the wine is no longer bookmarked, not that the delete
            // failed.
            _bookmarkState.send(
                HomeEvent.BookmarkEvent.DeleteBookmark(
                    isBookmarked = false,
                    wineId = wineId,
                )
            )
        }
        is Resource.Error -> {
            // A null message becomes the text "null", because there is no fallback as in the other
            // handlers.
            homeEvents.send(
                HomeEvent.ShowErrorMessageDialog(
                    errorMessage = resource.message.toString()
                )
            )
        }
        is Resource.Loading -> {}
    }
}
