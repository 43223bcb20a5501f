/*
 * Handles the result of a bookmark request for one tasting note by turning each emitted resource
 * into view-model events. A success sends a bookmark event with the row position, checked state
 * and wine id, then updates the note bookmarks. An error sends an error-dialog event, and loading
 * does nothing.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector

class BookmarkClickCollector(
    private val viewModel: StatsDetailsViewModel,
    private val position: Int,
    private val isChecked: Boolean,
    private val wineId: Int,
) : FlowCollector<Resource<Response<Any>>> {

    override suspend fun emit(value: Resource<Response<Any>>) {
        with(viewModel) {
            when (value) {
                is Resource.Success -> {
                    // send can suspend until the event is accepted, so the bookmark update below
                    // runs only after that.
                    _bookmarkState.send(
                        UserProfileViewModel.UserProfileEvent.BookmarkTastingNoteEvent.AddBookmarkTastingNote(
                            position = position,
                            isBookmarked = isChecked,
                            wineId = wineId
                        )
                    )
                    updateTastingNoteBookmarks(true, wineId)
                }

                is Resource.Error -> _navigationEvent.send(
                    UserProfileViewModel.UserProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(
                        value.message.toString()
                    )
                )

                is Resource.Loading -> {}
            }
        }
    }
}
