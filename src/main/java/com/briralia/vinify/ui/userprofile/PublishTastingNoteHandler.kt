/*
 * Acts on the result of publishing a tasting note. An error opens the error dialog through
 * StatsDetailsViewModel, and success marks the note given at construction as published in the view
 * model's list.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.util.Resource

class PublishTastingNoteHandler(
    private val viewModel: StatsDetailsViewModel,
    private val tastingNote: Vintage.VintageTastingNote
) {

    suspend fun handle(resource: Resource<Response<Vintage.VintageTastingNote>>) {
        // A null error message falls back to a fixed text, and loading does nothing.
        when (resource) {
            is Resource.Error -> viewModel._navigationEvent.send(
                UserProfileViewModel.UserProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(
                    resource.message ?: "Error publishing tasting note"
                )
            )
            is Resource.Loading -> Unit
            is Resource.Success -> viewModel.publishTastingNoteInList(tastingNote.id)
        }
    }
}
