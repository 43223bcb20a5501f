/*
 * Contract pairing a read-only StateFlow of BestWinesUiState with a fetch call.
 */
package com.briralia.home.presentation.latest_feed.slices.best_wines

import kotlinx.coroutines.flow.StateFlow

interface BestWinesSlice {
    val bestWinesUiState: StateFlow<BestWinesUiState>
    fun fetchBestWines()
}
