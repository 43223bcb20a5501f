/*
 * Collects the result of a request that removes a like. On success it lowers the stored like count
 * by one and sends a RemoveLike event for the list row at position. On error it shows an error
 * dialog. Any other state is ignored.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import com.briralia.vinify.ui.wineprofile.tastingnote.TastingNoteViewModel.TastingNoteEvent.LikeEvent.RemoveLike
import com.briralia.vinify.ui.wineprofile.tastingnote.TastingNoteViewModel.TastingNoteEvent.ShowErrorMessageDialog
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class LikeResourceCollector<T>(
    private val viewModel: TastingNoteViewModel,
    private val tastingNoteId: Int,
    private val tastingNoteNoOfLikes: Int,
    private val position: Int,
    private val isChecked: Boolean,
) : FlowCollector<Resource<Response<Unit>>> {

    override suspend fun emit(response: Resource<Response<Unit>>) {
        if (response is Resource.Success) {
            // The new count comes from the count before the request, so 5 likes becomes 4. The
            // like flag is set to false no matter what isChecked holds.
            viewModel.updateTastingNoteLikes(
                isLiked = false,
                tastingNoteId = tastingNoteId,
                numberOfLikes = tastingNoteNoOfLikes - 1
            )

            // The event carries the original count and isChecked as they were received, not the
            // lowered values, so it describes the state before the request.
            viewModel._likeState.send(
                RemoveLike(
                    position = position,
                    tastingNoteNoOfLikes = tastingNoteNoOfLikes,
                    isLiked = isChecked,
                    tastingNoteId = tastingNoteId
                )
            )
        } else if (response is Resource.Error) {
            // Errors go to the tasting-note state channel, not the like channel. If message is
            // null, toString() gives the text "null" instead of throwing.
            viewModel._tastingNoteState.send(
                ShowErrorMessageDialog(response.message.toString())
            )
        }
    }
}
