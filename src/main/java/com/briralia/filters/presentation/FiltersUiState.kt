/*
 * Groups the state the filters screen renders: the filter sections, the style state and the bottle
 * size state, each starting empty or at its own defaults.
 */
package com.briralia.filters.presentation

import com.briralia.filters.domain.model.BottleSize
import com.briralia.filters.presentation.style.StyleUiState
import com.briralia.filters.presentation.util.FilterSection

data class FiltersUiState(
    val filterSections: List<FilterSection> = emptyList(),
    val styleUiState: StyleUiState = StyleUiState(),
    val bottleSizeUiState: BottleSizeUiState = BottleSizeUiState(),
)

data class BottleSizeUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val bottleSizes: List<BottleSize> = emptyList(),
)
