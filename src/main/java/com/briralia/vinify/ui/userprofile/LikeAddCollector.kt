/*
 * Turns the result of adding a like to a tasting note into events on StatsDetailsViewModel. On
 * success it sends an AddTastingNoteLike event with the like count from before the change, then
 * stores the raised count. On error it sends an error-dialog event, and any other state is
 * ignored.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector

class LikeAddCollector(
    private val viewModel: StatsDetailsViewModel,
    private val position: Int,
    private val tastingNoteNoOfLikes: Int,
    private val isChecked: Boolean,
    private val tastingNoteId: Int
) : FlowCollector<Resource<Response<Any>>> {

    override suspend fun emit(value: Resource<Response<Any>>) {
        when (value) {
            is Resource.Success -> {
                viewModel._likeState.send(
                    UserProfileViewModel.UserProfileEvent.TastingNoteLikeEvent.AddTastingNoteLike(
                        position,
                        tastingNoteNoOfLikes,
                        isChecked,
                        tastingNoteId
                    )
                )
                // The count given is the one from before the like, so one is added here: a note
                // with 4 likes is stored as liked with 5.
                viewModel.updateTastingNoteLikes(true, tastingNoteId, tastingNoteNoOfLikes + 1)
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
