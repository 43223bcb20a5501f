/*
 * Maps each state of a bookmark-add request flow to a view-model event. An error opens the error
 * dialog, success sends an add-bookmark event, and loading is ignored.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector

class BookmarkAddCollector(
    private val viewModel: UserProfileViewModel,
    private val position: Int,
    private val isChecked: Boolean,
    private val wineId: Int
) : FlowCollector<Resource<Response<Any>>> {
    override suspend fun emit(value: Resource<Response<Any>>) {
        when (value) {
            is Resource.Error -> {
                viewModel._navigationEvent.send(
                    UserProfileViewModel.UserProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(
                        value.message.toString()
                    )
                )
            }

            is Resource.Loading -> {}

            is Resource.Success -> {
                // Position, isChecked and wineId come from the constructor, so each collector
                // instance serves exactly one bookmark toggle.
                viewModel._bookmarkState.send(
                    UserProfileViewModel.UserProfileEvent.BookmarkTastingNoteEvent.AddBookmarkTastingNote(
                        position,
                        isChecked,
                        wineId
                    )
                )
            }
        }
    }
}
