/*
 * Snapshot of the grape selection screen; copy() shares the same search field state object, so
 * typed text survives every update.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.select_grapes

import androidx.compose.foundation.text.input.TextFieldState
import com.briralia.vinify.data.models.Grape

data class SelectGrapeUiState(
    val isLoading: Boolean = false,
    val errorMessage: String = "",
    val grapes: List<Grape> = emptyList(),
    val searchQuery: TextFieldState = TextFieldState()
)
