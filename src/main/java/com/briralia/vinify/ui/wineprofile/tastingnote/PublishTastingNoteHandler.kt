/*
 * Handles one result of publishing a tasting note. Loading does nothing and an error becomes an
 * error dialog event. On success, the note captured at construction is marked as published in the
 * view model's list by its id.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.ui.wineprofile.tastingnote.TastingNoteViewModel.TastingNoteEvent.ShowErrorMessageDialog
import com.briralia.vinify.util.Resource

internal class PublishTastingNoteHandler(
    private val viewModel: TastingNoteViewModel,
    private val tastingNote: Vintage.VintageTastingNote
) {
    suspend operator fun invoke(response: Resource<Response<Vintage.VintageTastingNote>>) {
        // On success the response body is never read; only the id of the constructor's tastingNote
        // is used.
        when (response) {
            is Resource.Loading -> Unit
            is Resource.Error -> viewModel._tastingNoteState.send(
                ShowErrorMessageDialog(
                    response.message.toString()
                )
            )
            is Resource.Success -> viewModel.run { publishTastingNoteInList(tastingNote.id) }
        }
    }
}
