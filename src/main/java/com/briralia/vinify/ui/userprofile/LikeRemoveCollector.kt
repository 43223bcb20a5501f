/*
 * Turns the result of removing a like from a tasting note into events on StatsDetailsViewModel. On
 * success it sends a RemoveTastingNoteLike event with the like count from before the change, then
 * stores the lowered count. On error it sends an error-dialog event, and any other state is
 * ignored.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class LikeRemoveCollector(
    private val viewModel: StatsDetailsViewModel,
    private val position: Int,
    private val tastingNoteNoOfLikes: Int,
    private val isChecked: Boolean,
    private val tastingNoteId: Int
) : FlowCollector<Resource<Response<Unit>>> {

    override suspend fun emit(value: Resource<Response<Unit>>) {
        when (value) {
            is Resource.Success -> {
                viewModel._likeState.send(
                    UserProfileViewModel.UserProfileEvent.TastingNoteLikeEvent.RemoveTastingNoteLike(
                        position,
                        tastingNoteNoOfLikes,
                        isChecked,
                        tastingNoteId
                    )
                )
                // One is taken from the count given before the removal: a note with 5 likes is
                // stored as not liked with 4.
                viewModel.updateTastingNoteLikes(false, tastingNoteId, tastingNoteNoOfLikes - 1)
            }
            is Resource.Error -> {
                viewModel._navigationEvent.send(
                    UserProfileViewModel.UserProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(
                        value.message.toString()
                    )
                )
            }
            else -> Unit
        }
    }
}
