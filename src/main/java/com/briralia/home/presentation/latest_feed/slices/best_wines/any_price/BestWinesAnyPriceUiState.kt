/*
 * Default before any fetch: not loading, no error, empty list. It implements BestWinesUiState so
 * shared best-wines code can read it.
 */
package com.briralia.home.presentation.latest_feed.slices.best_wines.any_price

import com.briralia.core.domain.model.wine.Wine
import com.briralia.home.presentation.latest_feed.slices.best_wines.BestWinesUiState

data class BestWinesAnyPriceUiState(
    override val isLoading: Boolean = false,
    override val isError: Boolean = false,
    override val bestWines: List<Wine> = emptyList(),
) : BestWinesUiState
