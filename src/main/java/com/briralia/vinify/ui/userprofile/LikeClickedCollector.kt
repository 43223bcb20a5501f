/*
 * Handles the result of a like toggle on a tasting note whose response carries an Any payload. An
 * error opens the error dialog through the view model's navigation channel. Success applies the
 * checked state to the note via updateTastingNoteLike, and loading is ignored.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class LikeClickedCollector(
    private val viewModel: UserProfileViewModel,
    private val tastingNoteId: Int,
    private val isChecked: Boolean
) : FlowCollector<Resource<Response<Any>>> {

    override suspend fun emit(value: Resource<Response<Any>>) {
        // A null error message becomes the text "null" through toString.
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
