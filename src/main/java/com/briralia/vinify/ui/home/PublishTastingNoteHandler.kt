/*
 * Reacts to each state of a tasting-note publish request. Success marks the captured note as
 * published in the view model's list by its id, an error sends a dialog event with the resource's
 * message or a fallback text, and loading does nothing.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.util.Resource

class PublishTastingNoteHandler(
    private val viewModel: HomeViewModel,
    private val tastingNote: Vintage.VintageTastingNote
) : suspend (Resource<Response<Vintage.VintageTastingNote>>) -> Unit {
    override suspend fun invoke(resource: Resource<Response<Vintage.VintageTastingNote>>) {
        when (resource) {
            is Resource.Success -> {
                viewModel.publishTastingNoteInList(tastingNote.id)
            }
            is Resource.Error -> {
                viewModel.homeEvents.send(
                    HomeViewModel.HomeEvent.ShowErrorMessageDialog(
                        resource.message ?: "Error deleting tasting note"
                    )
                )
            }
            is Resource.Loading -> {

            }
        }
    }
}
