/*
 * Handles each state of a like request for one tasting note: success raises the like count in the
 * shared list and sends an AddLike event, and errors send an error-dialog event.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.ui.wineprofile.tastingnote.TastingNoteViewModel.TastingNoteEvent
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector

class LikeCollector(
    private val viewModel: TastingNoteViewModel,
    private val tastingNoteId: Int,
    private val tastingNoteNoOfLikes: Int,
    private val position: Int,
    private val isChecked: Boolean
) : FlowCollector<Resource<Response<Any>>> {

    override suspend fun emit(value: Resource<Response<Any>>) {
        when (value) {
            is Resource.Success -> {
                // The list gets the passed count plus one, but the event carries the passed count,
                // so a note at 4 likes is stored as 5 while AddLike holds 4.
                viewModel.updateTastingNoteLikes(true, tastingNoteId, tastingNoteNoOfLikes + 1)
                viewModel._likeState.send(
                    TastingNoteEvent.LikeEvent.AddLike(
                        position, tastingNoteNoOfLikes, isChecked, tastingNoteId,
                    )
                )
            }
            is Resource.Error -> {
                viewModel._tastingNoteState.send(
                    TastingNoteEvent.ShowErrorMessageDialog(value.message.toString())
                )
            }
            else -> Unit
        }
    }
}
