/*
 * Lets callers start a load of wines priced up to 200 and observe the resulting state.
 */
package com.briralia.home.presentation.latest_feed.slices.best_wines.under_200

import kotlinx.coroutines.flow.StateFlow

interface BestWinesUnder200Slice {
    fun fetchBestWinesUnder200()

    val bestWinesUnder200UiState: StateFlow<BestWinesUnder200UiState>
}
