/*
 * Lets callers start a load of wines priced up to 1000 and observe the resulting state.
 */
package com.briralia.home.presentation.latest_feed.slices.best_wines.under_1000

import kotlinx.coroutines.flow.StateFlow

interface BestWinesUnder1000Slice {
    fun fetchBestWinesUnder1000()

    val bestWinesUnder1000UiState: StateFlow<BestWinesUnder1000UiState>
}
