/*
 * Contracts for the two state slices: a screen slice with request loading and retry, and a dialog
 * slice with an error flag.
 */
package com.briralia.core.presentation.util.viewmodel.uistate

import com.briralia.core.domain.Result
import com.briralia.core.domain.error.Error
import kotlinx.coroutines.flow.StateFlow

sealed interface UiStateSlice {

    interface UiStateScreen : UiStateSlice {
        val screenUiState: StateFlow<UiState.ScreenUiState>
        fun <T> fetch(
            onSuccess: suspend (T) -> Unit,
            onError: (Error) -> Unit = {},
            apiCall: suspend () -> Result<T, Error>,
        )
        fun onRetry()
    }

    interface UiStateDialog : UiStateSlice {
        val dialogUiState: StateFlow<UiState.DialogUiState>
        fun onErrorOccurrence()
        fun onDismissErrorDialog()
    }

}
