package com.briralia.vinify.ui.home

import com.briralia.vinify.ui.home.HomeViewModel.HomeEvent
import com.briralia.vinify.util.Resource

import retrofit2.Response

/**
 * Handles the response from deleting a wine tasting note.
 * Updates the tasting note list state if successful or triggers an error dialog.
 *
 * @param resource A wrapped Response from attempting to delete the wine tasting note.
 * @param tastingNoteId The ID of the tasting note being deleted.
 *
 *
 * @functionality
 * - Handles various resource states
 * - Updates UI state based on response
 */
internal suspend fun HomeViewModel.handleDeleteTastingNote(
    resource: Resource<Response<Unit>>,
    tastingNoteId: Int,
) {
    // Same pattern as deleting a recommendation: the local list changes only on Success, and
    // errors get a fallback message.
    when (resource) {
        is Resource.Error -> homeEvents.send(
            HomeEvent.ShowErrorMessageDialog(
                errorMessage = resource.message ?: "Error deleting tasting note"
            )
        )
        is Resource.Loading -> {}
        is Resource.Success -> removeTastingNoteFromList(deletedItemId = tastingNoteId)
    }
}
