/*
 * Immutable state for the under-500 slice; the defaults describe an idle, error-free state with an
 * empty list before any load.
 */
package com.briralia.home.presentation.latest_feed.slices.best_wines.under_500

import com.briralia.core.domain.model.wine.Wine
import com.briralia.home.presentation.latest_feed.slices.best_wines.BestWinesUiState

data class BestWinesUnder500UiState(
    override val isLoading: Boolean = false,
    override val isError: Boolean = false,
    override val bestWines: List<Wine> = emptyList(),
) : BestWinesUiState
