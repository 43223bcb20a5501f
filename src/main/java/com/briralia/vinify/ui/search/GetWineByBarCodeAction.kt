/*
 * Starts a barcode lookup by emitting a filter map with only the gtin value, empty when no gtin
 * filter is given.
 */
package com.briralia.vinify.ui.search

import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.util.plusAssign

internal suspend fun SearchViewModel.getWineByBarCode(filters: Map<String, FilterChoice>) {
    val wineBarCodeActionFilters = mutableMapOf<String, String>()

    wineBarCodeActionFilters += "gtin" to (filters["gtin"]?.getFilterValue() ?: "")

    // handleFetchWinesResult appends to the current _wines, so clearing first keeps earlier wines
    // out of later results.
    clearWines()
    wineBarCodeFilters.emit(wineBarCodeActionFilters)
}
