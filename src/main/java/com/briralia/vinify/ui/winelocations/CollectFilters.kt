/*
 * Feeds each emitted filter list to the filters adapter, when an adapter exists.
 */
package com.briralia.vinify.ui.winelocations

import kotlinx.coroutines.flow.collectLatest

internal suspend fun WineLocationsFragment.collectFilters() {
    viewModel.filters.collectLatest { data ->
        filtersAdapter?.submitList(data)
    }
}
