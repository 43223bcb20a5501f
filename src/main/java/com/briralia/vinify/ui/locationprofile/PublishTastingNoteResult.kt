/*
 * Turns the result of publishing one tasting note into view model actions: an error sends a
 * ShowErrorMessage event, with a default text when the resource carries none.
 */
package com.briralia.vinify.ui.locationprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.util.Resource

internal suspend fun LocationProfileTastingNotesViewModel.publishTastingNoteResult(
    tastingNote: Vintage.VintageTastingNote,
    it: Resource<Response<Vintage.VintageTastingNote>>
) {
    when (it) {
        is Resource.Error -> locationProfileEventsChannel.send(
            LocationProfileTastingNotesViewModel.LocationProfileTastingNotesEvents.ShowErrorMessage(
                it.message ?: "Error publishing tasting note"
            )
        )
        is Resource.Loading -> { }
        is Resource.Success -> {
            // Only the note's id is used here; the response body is ignored.
            publishTastingNoteInList(tastingNote.id)
        }
    }
}
