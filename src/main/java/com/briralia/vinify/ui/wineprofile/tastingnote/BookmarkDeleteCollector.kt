/*
 * Handles bookmark removal the same way as the add collector: a successful request passes false
 * for the wine to the view model's bookmark update before sending a DeleteBookmark event with the
 * row position and checkbox state, while an error sends an error-dialog event.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import com.briralia.vinify.ui.wineprofile.tastingnote.TastingNoteViewModel.TastingNoteEvent
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class BookmarkDeleteCollector(
    private val viewModel: TastingNoteViewModel,
    private val wineId: Int,
    private val position: Int,
    private val isChecked: Boolean
) : FlowCollector<Resource<Response<Unit>>> {

    /**
     * This collector takes Retrofit's Response with no body, unlike the add request, and reads
     * only whether the state is success or error.
     */
    override suspend fun emit(value: Resource<Response<Unit>>) {
        when (value) {
            is Resource.Success -> {
                viewModel.updateTastingNoteBookmarks(false, wineId)
                viewModel._bookmarkState.send(
                    TastingNoteEvent.BookmarkEvent.DeleteBookmark(
                        position, isChecked, wineId
                    )
                )
            }

            is Resource.Error -> {
                viewModel._tastingNoteState.send(
                    TastingNoteEvent.ShowErrorMessageDialog(value.message.toString())
                )
            }

            else -> Unit
        }
    }
}
