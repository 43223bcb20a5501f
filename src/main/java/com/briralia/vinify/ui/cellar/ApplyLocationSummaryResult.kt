/*
 * Emits a location summary into the same flow as the cellar summary, paired with the permission
 * flag stored on the view model.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.data.models.CellarSummary
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

internal suspend fun applyLocationSummaryResult(
    viewModel: CellarViewModel,
    it: Resource<Response<CellarSummary>>
) {
    it.data?.payload?.let { data ->
        viewModel._cellarSummary.emit(value = data to viewModel.hasMarketPricePermission)
    }
}
