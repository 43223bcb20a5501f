package com.briralia.auth.presentation.entry

/**
 * UI state consumed by [EntryRoute] and its [EntryScreen].
 */
data class EntryUiState(
    val isLoading: Boolean = false
)
