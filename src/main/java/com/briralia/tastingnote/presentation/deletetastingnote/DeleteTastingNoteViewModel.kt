/*
 * Backs the delete dialog by reading the note id from the saved navigation arguments and running
 * the delete use case. A one-time Dismiss event then tells the screen to close.
 */
package com.briralia.tastingnote.presentation.deletetastingnote

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralia.tastingnote.domain.usecase.DeleteTastingNoteUseCase

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DeleteTastingNoteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val deleteTastingNoteUseCase: DeleteTastingNoteUseCase
) : ViewModel() {

    private val args = DeleteTastingNoteDialogArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * A Channel rather than held state, so each Dismiss reaches one collector once and is not
     * replayed; with default capacity, send suspends until it is received.
     */
    private val _navigationEvent = Channel<DeleteTastingNoteNavigationEvent>()
    val navigationEvent: Flow<DeleteTastingNoteNavigationEvent> = _navigationEvent.receiveAsFlow()

    /**
     * Returns the launched Job so callers can await or cancel it; the work is also cancelled when
     * viewModelScope ends.
     */
    fun deleteTastingNote(): Job = viewModelScope.launch {
        val tastingNoteId = args.tastingNoteId

        deleteTastingNoteUseCase(tastingNoteId = tastingNoteId) {
            _navigationEvent.send(DeleteTastingNoteNavigationEvent.Dismiss)
        }
    }
}
