/*
 * Holds the style screen's loading flag, error flag and style list.
 */
package com.briralia.filters.presentation.style

import com.briralia.filters.domain.model.Style

data class StyleUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val styles: List<Style> = emptyList(),
)
