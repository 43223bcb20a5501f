/*
 * Immutable state of the under-200 slice: loading and error flags plus the wines, starting idle
 * with an empty list.
 */
package com.briralia.home.presentation.latest_feed.slices.best_wines.under_200

import com.briralia.core.domain.model.wine.Wine
import com.briralia.home.presentation.latest_feed.slices.best_wines.BestWinesUiState

data class BestWinesUnder200UiState(
    override val isLoading: Boolean = false,
    override val isError: Boolean = false,
    override val bestWines: List<Wine> = emptyList()
) : BestWinesUiState
