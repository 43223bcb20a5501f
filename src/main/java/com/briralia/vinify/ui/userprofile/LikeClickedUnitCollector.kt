/*
 * Handles a like toggle in the same way, but for a retrofit Response with no body. The checked
 * state reaches the note only after the server reports success. Errors go to the error dialog
 * through the navigation channel, and loading results do nothing.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.util.Resource

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

internal class LikeClickedUnitCollector(
    private val viewModel: UserProfileViewModel,
    private val tastingNoteId: Int,
    private val isChecked: Boolean
) : FlowCollector<Resource<Response<Unit>>> {

    override suspend fun emit(value: Resource<Response<Unit>>) {
        when (value) {
            is Resource.Error -> viewModel._navigationEvent.send(
                UserProfileViewModel.UserProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(
                    value.message.toString()
                )
            )
            is Resource.Success -> viewModel.updateTastingNoteLike(
                tastingNoteId = tastingNoteId,
                isLiked = isChecked
            )
            is Resource.Loading -> {}
        }
    }

}
