/*
 * Runs a wine search for the current filters and forwards every result to the collector, or
 * forwards a single null when the filters name no store.
 */
package com.briralia.vinify.ui.storeprofile

import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineList
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

private suspend fun StoreProfileViewModel.collectFilteredWines(
    collector: FlowCollector<Resource<Response<WineList>>?>,
    filters: Map<String, FilterChoice>
) {
    // Each filter becomes its plain query value under the same key, so the repository gets string
    // parameters rather than FilterChoice objects.
    val filterParams = filters
        .map { it.key to it.value.getFilterValue() }.toMap()

    // Only the first stored login value is read. With no token, the header value is an empty
    // string instead of a "Bearer" prefix.
    val accessToken = loginPreferences.first().accessToken?.let { "Bearer $it" } ?: ""

    // Without a "storeId" key no request is made.
    val flow = if (filterParams.containsKey("storeId"))
        searchRepository.getFilteredWines(filterParams, accessToken)
    else
        flowOf(null)

    collector.emitAll(flow)
}
