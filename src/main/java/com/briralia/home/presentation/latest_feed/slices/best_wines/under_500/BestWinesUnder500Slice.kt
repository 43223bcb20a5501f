/*
 * Contract for a feed slice that exposes an observable wine list state and a way to reload it.
 */
package com.briralia.home.presentation.latest_feed.slices.best_wines.under_500

import kotlinx.coroutines.flow.StateFlow

interface BestWinesUnder500Slice {
    val bestWinesUnder500UiState: StateFlow<BestWinesUnder500UiState>
    fun fetchBestWinesUnder500()
}
