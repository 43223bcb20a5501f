/*
 * Handles the result of removing a like, typed with Retrofit's Response<Unit> instead of the app's
 * Response model. Success sends RemoveLike and stores the count lowered by one. Error opens the
 * error dialog, and Loading is ignored.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.util.Resource

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

internal class UnlikeClickedCollector(
    private val viewModel: WineProfileViewModel,
    private val position: Int,
    private val tastingNoteNoOfLikes: Int,
    private val isChecked: Boolean,
    private val tastingNoteId: Int
) : FlowCollector<Resource<Response<Unit>>> {
    override suspend fun emit(resource: Resource<Response<Unit>>) {
        when (resource) {
            is Resource.Success -> {
                viewModel._likeState.send(
                    WineProfileViewModel.WineProfileEvent.LikeEvent.RemoveLike(
                        position,
                        tastingNoteNoOfLikes,
                        isChecked,
                        tastingNoteId
                    )
                )
                // The count is the captured value minus one, so 5 becomes 4. Nothing here keeps a
                // captured 0 from becoming -1.
                viewModel.changeLikeTastingNotes(tastingNoteId, false, tastingNoteNoOfLikes - 1)
            }
            is Resource.Error -> {
                viewModel._navigationEvent.send(
                    WineProfileViewModel.WineProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(
                        resource.message.toString()
                    )
                )
            }
            else -> {
            }
        }
    }
}
