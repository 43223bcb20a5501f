/*
 * Contract pairing a read-only StateFlow of BestWinesAnyPriceUiState with a call that fetches it.
 */
package com.briralia.home.presentation.latest_feed.slices.best_wines.any_price

import kotlinx.coroutines.flow.StateFlow

interface BestWinesAnyPriceSlice {
    val bestWinesAnyPriceUiState: StateFlow<BestWinesAnyPriceUiState>
    fun fetchBestWinesAnyPrice()
}
