/*
 * Turns each state of a bookmark-add request for one wine into view-model updates: success changes
 * the shared note list and then announces the change, an error opens an error dialog, and loading
 * emissions are ignored.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.ui.wineprofile.tastingnote.TastingNoteViewModel.TastingNoteEvent
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector

class BookmarkAddCollector(
    private val viewModel: TastingNoteViewModel,
    private val wineId: Int,
    private val position: Int,
    private val isChecked: Boolean
) : FlowCollector<Resource<Response<Any>>> {

    override suspend fun emit(value: Resource<Response<Any>>) {
        when (value) {
            is Resource.Success -> {
                // The shared list is marked as bookmarked for this wine before the AddBookmark
                // event with the row position and checkbox state goes out.
                viewModel.updateTastingNoteBookmarks(true, wineId)
                viewModel._bookmarkState.send(
                    TastingNoteEvent.BookmarkEvent.AddBookmark(
                        position, isChecked, wineId
                    )
                )
            }

            is Resource.Error -> {
                viewModel._tastingNoteState.send(
                    TastingNoteEvent.ShowErrorMessageDialog(value.message.toString())
                )
            }

            is Resource.Loading -> Unit
        }
    }
}
