/*
 * Called as a function with each publish result rather than acting as a FlowCollector. Success
 * marks the tasting note as published in the view model's list. An error is reported on the
 * reviews event channel instead of the navigation channel.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.util.Resource

internal class PublishTastingNoteCollector(
    val viewModel: UserProfileViewModel,
    private val tastingNote: Vintage.VintageTastingNote
){

    suspend operator fun invoke(resourcePublish: Resource<Response<Vintage.VintageTastingNote>>) {
        when (resourcePublish) {
            is Resource.Success -> {
                // Uses the id of the note given at construction, not anything read from the
                // response.
                viewModel.publishTastingNoteInList(tastingNote.id)
            }
            is Resource.Error -> {
                // A null error message is replaced by a fixed fallback text.
                viewModel.userProfileReviewsEventsChannel.send(
                    UserProfileViewModel.UserProfileReviewsEvents.ShowErrorMessage(
                        resourcePublish.message ?: "Error publishing tasting note"
                    )
                )
            }
            is Resource.Loading -> {}
        }
    }

}
