/*
 * Tracks whether an error dialog should show. onErrorOccurrence raises the flag and
 * onDismissErrorDialog clears it. Observers read the flag through a read-only flow.
 */
package com.briralia.core.presentation.util.viewmodel.uistate

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class UiStateDialog @Inject constructor() : UiStateSlice.UiStateDialog {

    /**
     * Only this class writes this flow; the public property exposes it read-only.
     */
    private val _dialogUiState = MutableStateFlow(UiState.DialogUiState())
    override val dialogUiState: StateFlow<UiState.DialogUiState> = _dialogUiState.asStateFlow()

    override fun onErrorOccurrence() {
        _dialogUiState.update { it.copy(isError = true) }
    }

    override fun onDismissErrorDialog() {
        _dialogUiState.update { it.copy(isError = false) }
    }

}
