/*
 * Deletes a tasting note through the edit repository. Only when the response reports success does
 * it record the id in the other repository's delete cache, run the caller's callback and post a
 * snackbar message. An error result or an unsuccessful response ends quietly, with no callback and
 * no message.
 */
package com.briralia.tastingnote.domain.usecase

import com.briralia.core.data.repository.TastingNoteRepository
import com.briralia.core.domain.Result
import com.briralia.core.presentation.util.UiText
import com.briralia.core.presentation.util.snackbar.SnackBarController
import com.briralia.core.presentation.util.snackbar.SnackBarEvent
import com.briralia.tastingnote.R
import com.briralia.tastingnote.data.repository.TastingNoteEditRepository
import javax.inject.Inject

class DeleteTastingNoteUseCase @Inject constructor(
    private val tastingNoteEditRepository: TastingNoteEditRepository,
    private val tastingNoteRepository: TastingNoteRepository,
) {

    suspend operator fun invoke(tastingNoteId: Int, onDeleted: suspend () -> Unit) {
        when (val result = tastingNoteEditRepository.deleteTastingNote(tastingNoteId)) {
            is Result.Error -> Unit
            is Result.Success -> {
                // This client maps no status to an exception, so an error status arrives here.
                if (!result.data.isSuccessful) return
                // This runs only after the response check, so a failed delete never enters the
                // cache.
                tastingNoteRepository.addTastingNoteToDeleteCache(tastingNoteId)
                onDeleted()
                // The message goes out through the shared snackbar controller, and the function
                // returns Unit, so the caller learns of success only through onDeleted.
                SnackBarController.sendEvent(
                    SnackBarEvent(
                        message = UiText.StringResource(R.string.tasting_note_delete_tasting_note_snackbar_message)
                    )
                )
            }
        }
    }
}
