/*
 * Publishes a cellar summary payload, paired with the given market-price flag, to the view model's
 * summary flow; missing data or payload emits nothing.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.data.models.CellarSummary
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

internal suspend fun applyCellarSummaryResult(
    viewModel: CellarViewModel,
    hasMarketPricePermission: Boolean,
    it: Resource<Response<CellarSummary>>
) {
    it.data?.payload?.let { data ->
        viewModel._cellarSummary.emit(value = data to hasMarketPricePermission)
    }
}
