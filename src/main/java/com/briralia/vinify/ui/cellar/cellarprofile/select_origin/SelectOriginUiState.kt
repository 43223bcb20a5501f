package com.briralia.vinify.ui.cellar.cellarprofile.select_origin

import androidx.compose.foundation.text.input.TextFieldState
import com.briralia.vinify.data.models.OriginDropdown

/** UI state for the select-origin screen: dropdown data and search field. */
data class SelectOriginUiState(
    val isLoading:    Boolean             = false,
    val errorMessage: String              = "",
    val origins:      List<OriginDropdown> = listOf(),
    val searchQuery:  TextFieldState      = TextFieldState(),
)
