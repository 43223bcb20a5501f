/*
 * Maps each state of a bookmark-delete request flow to a view-model event. Errors are routed to
 * the error dialog, and success becomes a delete-bookmark event carrying the row position, checked
 * flag and wine id captured at construction.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * The emitted Retrofit Response<Unit> body is never read; only the Resource subtype decides what
 * is sent.
 */
class BookmarkDeleteCollector(
    private val viewModel: UserProfileViewModel,
    private val position: Int,
    private val isChecked: Boolean,
    private val wineId: Int
) : FlowCollector<Resource<Response<Unit>>> {
    override suspend fun emit(value: Resource<Response<Unit>>) {
        when (value) {
            is Resource.Error -> {
                viewModel._navigationEvent.send(
                    UserProfileViewModel.UserProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(
                        value.message.toString()
                    )
                )
            }

            is Resource.Loading -> Unit

            is Resource.Success -> {
                // Success sends the delete event.
                viewModel._bookmarkState.send(
                    UserProfileViewModel.UserProfileEvent.BookmarkTastingNoteEvent.DeleteBookmarkTastingNote(
                        position,
                        isChecked,
                        wineId
                    )
                )
            }
        }
    }
}
