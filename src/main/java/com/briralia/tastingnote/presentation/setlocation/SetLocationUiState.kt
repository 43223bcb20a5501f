/*
 * Screen state for picking a location: loading and error flags, nearby and general location lists,
 * and the search field's state and mode. The defaults describe an idle, empty screen.
 */
package com.briralia.tastingnote.presentation.setlocation

import androidx.compose.foundation.text.input.TextFieldState

import com.briralia.tastingnote.domain.model.TagLocation

data class SetLocationUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val nearbyLocations: List<TagLocation> = listOf(),
    val locations: List<TagLocation> = listOf(),
    val searchQuery: TextFieldState = TextFieldState(),
    val isInSearchMode: Boolean = false
)
