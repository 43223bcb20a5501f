/*
 * Collects the result of removing a wine's tasting-note bookmark for StatsDetailsViewModel, using
 * the list position, checked state and wine id fixed when the collector is made.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class BookmarkRemovalClickCollector(
    private val viewModel: StatsDetailsViewModel,
    private val position: Int,
    private val isChecked: Boolean,
    private val wineId: Int
) : FlowCollector<Resource<Response<Unit>>> {

    override suspend fun emit(value: Resource<Response<Unit>>) {
        when (value) {
            is Resource.Success -> {
                // On success the screen first gets the delete event for that row, then
                // updateTastingNoteBookmarks is called with false for this wine.
                viewModel._bookmarkState.send(
                    UserProfileViewModel.UserProfileEvent.BookmarkTastingNoteEvent.DeleteBookmarkTastingNote(
                        position,
                        isChecked,
                        wineId
                    )
                )
                viewModel.updateTastingNoteBookmarks(false, wineId)
            }
            is Resource.Error -> {
                // An error opens the error dialog with the message; any other Resource state is
                // ignored.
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
