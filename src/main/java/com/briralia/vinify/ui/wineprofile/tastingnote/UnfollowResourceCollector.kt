/*
 * Collects the result of a request that unfollows a user. On success it clears the follow flag for
 * that user in the view model and sends an UnfollowUser event for the row at position. On error it
 * sends an error dialog through the tasting-note state channel. Any other state is ignored.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import com.briralia.vinify.ui.wineprofile.tastingnote.TastingNoteViewModel.TastingNoteEvent.FollowEvent.UnfollowUser
import com.briralia.vinify.ui.wineprofile.tastingnote.TastingNoteViewModel.TastingNoteEvent.ShowErrorMessageDialog
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class UnfollowResourceCollector<T>(
    private val viewModel: TastingNoteViewModel,
    private val userId: Int,
    private val position: Int,
    private val isFollowed: Boolean
) : FlowCollector<Resource<Response<Unit>>> {

    override suspend fun emit(response: Resource<Response<Unit>>) {
        if (response is Resource.Success) {
            // A null follow marks the follow as removed on every loaded note by this user.
            viewModel.updateTastingNoteFollows(
                isFollowed = false,
                userId = userId,
                null
            )

            // isFollowed is passed on exactly as the constructor received it. The stored state was
            // just set to false, so the event's flag gives the value from before the request.
            viewModel._followEvent.send(
                UnfollowUser(
                    position = position,
                    isFollowed = isFollowed,
                    userId = userId
                )
            )
        } else if (response is Resource.Error) {
            // A null message would be shown as the text "null", because toString() on a nullable
            // value does not throw.
            viewModel._tastingNoteState.send(
                ShowErrorMessageDialog(
                    response.message.toString()
                )
            )
        }
    }
}
