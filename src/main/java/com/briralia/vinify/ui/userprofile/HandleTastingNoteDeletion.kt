/*
 * Applies the result of a tasting-note delete request. An error opens an error dialog, using a
 * fallback text when there is no message, and a success removes the note locally.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.util.Resource
import retrofit2.Response

suspend fun StatsDetailsViewModel.handleTastingNoteDeletion(
    resource: Resource<Response<Unit>>,
    tastingNoteId: Int,
    onTastingNoteDeleted: (Int) -> Unit
) {
    when (resource) {
        is Resource.Error -> {
            _navigationEvent.send(
                UserProfileViewModel.UserProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(
                    resource.message ?: "Error deleting tasting note"
                )
            )
        }

        is Resource.Loading -> {}

        is Resource.Success -> {
            removeTastingNoteFromList(tastingNoteId)
            // The local list is already updated when the callback runs.
            onTastingNoteDeleted(tastingNoteId)
        }
    }
}
