/*
 * Takes the first row of the user's cellars, records its id and permission, and then starts the
 * wine list fetch and a summary load; no rows means nothing happens.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.data.models.CellarsList
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

internal fun CellarViewModel.applyUserCellarsResult(
    it: Resource<Response<CellarsList>>
) {
    it.data?.payload?.rows?.firstOrNull()?.let { row ->
        cellarId = row.id
        hasMarketPricePermission = row.marketPricePermission

        fetchPdfWineList()

        // When parents is empty, the summary for the whole cellar is loaded; otherwise the
        // location summary is loaded.
        if (parents.isEmpty()) {
            loadCellarSummary(
                cellarId = row.id,
                hasMarketPricePermission = row.marketPricePermission
            )
        } else {
            loadLocationSummary()
        }
    }
}
