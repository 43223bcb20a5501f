/*
 * Fetches cellar wines again only when the filter map differs from the last one seen, then emits a
 * single null either way.
 */
package com.briralia.vinify.ui.locationprofile

import com.briralia.vinify.data.models.FilterChoice
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private suspend fun LocationProfileViewModel.emitOnFilterChange(
    flowCollector: FlowCollector<Any?>,
    filters: Map<String, FilterChoice>
) {
    // Refetch only when the filters actually changed
    if (filters != lastFilters) {
        // Stored before fetching, so the next equal map is skipped.
        lastFilters = filters
        fetchWinesInCellar(filters)
    }
    flowCollector.emitAll(flowOf(null))
}
