/*
 * Picks the filter-type list matching the given FilterFor value from the view model's four lists
 * and emits it on _filterTypes.
 */
package com.briralia.vinify.ui.filterwine

import com.briralia.vinify.ui.filterwine.filter.FilterFor

suspend fun FilterViewModel.emitFilterTypes(filterFor: FilterFor) {
    val filterTypes = when (filterFor) {
        FilterFor.SEARCH -> searchFilterTypes
        FilterFor.CELLAR -> cellarFilterTypes
        FilterFor.STORE_PROFILE -> storeProfileFilterTypes
        FilterFor.STOCK_COUNT -> stockCountFilterTypes
    }

    _filterTypes.emit(filterTypes)
}
