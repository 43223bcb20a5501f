/*
 * Collects the result of a like request for one tasting note. On Success it sends an AddLike event
 * to the like channel and then updates the view model's note with the count raised by one. On
 * Error it sends an error-dialog navigation event, and it ignores Loading.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class LikeClickedCollector(
    private val viewModel: WineProfileViewModel,
    private val position: Int,
    private val tastingNoteNoOfLikes: Int,
    private val isChecked: Boolean,
    private val tastingNoteId: Int
) : FlowCollector<Resource<Response<Any>>> {
    override suspend fun emit(resource: Resource<Response<Any>>) {
        when (resource) {
            is Resource.Success -> {
                viewModel._likeState.send(
                    WineProfileViewModel.WineProfileEvent.LikeEvent.AddLike(
                        position,
                        tastingNoteNoOfLikes,
                        isChecked,
                        tastingNoteId
                    )
                )
                // The new count comes from the count captured when the collector was built, so 4
                // likes becomes 5. This runs only after the like event has been sent.
                viewModel.changeLikeTastingNotes(tastingNoteId, true, tastingNoteNoOfLikes + 1)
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
