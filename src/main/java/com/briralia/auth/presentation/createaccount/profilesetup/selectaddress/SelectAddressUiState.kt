/*
 * Holds the search screen's state, including the editable TextFieldState that the ViewModel
 * watches for query changes.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectaddress

import androidx.compose.foundation.text.input.TextFieldState
import com.briralia.core.domain.model.place.Place

data class SelectAddressUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val places: List<Place> = emptyList(),
    val searchQuery: TextFieldState = TextFieldState(initialText = ""),
)
