/*
 * Immutable flag sets for screen and dialog state; each change publishes a copy.
 */
package com.briralia.core.presentation.util.viewmodel.uistate

sealed class UiState {
    data class ScreenUiState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    )

    data class DialogUiState(
        val isError: Boolean = false,
    )
}
